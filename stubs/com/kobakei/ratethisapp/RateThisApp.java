/*
 * Keeps the rate prompt's launch count, first-launch time and opt-out flag in shared preferences.
 */
package com.kobakei.ratethisapp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the RateThisApp library, which no registry here serves, written from this app's
 * calls. onCreate counts launches and keeps the first launch's date; the rate prompt is due once
 * the launches reach launchTimes or installDays have passed, unless the user has opted out.
 */
public class RateThisApp {
    private static final String PREFS = "RateThisApp";
    private static final String INSTALL_DATE = "install_date";
    private static final String LAUNCH_TIMES = "launch_times";
    private static final String OPT_OUT = "opt_out";

    /**
     * Stays null until init is called, so showRateDialogIfNeeded then throws, whereas the library
     * starts from a default Config.
     */
    private static Config config;
    private static Callback callback;

    public static class Config {
        private final int installDays;
        private final int launchTimes;
        private int titleId;
        private int messageId;

        public Config(int installDays, int launchTimes) {
            this.installDays = installDays;
            this.launchTimes = launchTimes;
        }

        public void setTitle(int titleId) {
            this.titleId = titleId;
        }

        public void setMessage(int messageId) {
            this.messageId = messageId;
        }
    }

    public interface Callback {
        void onYesClicked();

        void onNoClicked();

        void onCancelClicked();
    }

    public static void init(Config config) {
        RateThisApp.config = config;
    }

    public static void setCallback(Callback callback) {
        RateThisApp.callback = callback;
    }

    public static void onCreate(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (!prefs.contains(INSTALL_DATE)) editor.putLong(INSTALL_DATE, System.currentTimeMillis());
        editor.putInt(LAUNCH_TIMES, prefs.getInt(LAUNCH_TIMES, 0) + 1).apply();
    }

    public static boolean showRateDialogIfNeeded(final Context context, int themeId) {
        final SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long days = TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - prefs.getLong(INSTALL_DATE, System.currentTimeMillis()));
        if (prefs.getBoolean(OPT_OUT, false) || (prefs.getInt(LAUNCH_TIMES, 0) < config.launchTimes && days < config.installDays)) {
            return false;
        }
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                prefs.edit().putBoolean(OPT_OUT, true).apply();
                if (callback != null) callback.onYesClicked();
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                prefs.edit().putBoolean(OPT_OUT, true).apply();
                if (callback != null) callback.onNoClicked();
            } else {
                // Later: the count starts again from now.
                prefs.edit().putLong(INSTALL_DATE, System.currentTimeMillis()).putInt(LAUNCH_TIMES, 0).apply();
                if (callback != null) callback.onCancelClicked();
            }
        };
        new AlertDialog.Builder(context, themeId)
                .setTitle(config.titleId)
                .setMessage(config.messageId)
                .setPositiveButton("Rate now", onClick)
                .setNegativeButton("No, thanks", onClick)
                .setNeutralButton("Later", onClick)
                .setCancelable(false)
                .show();
        return true;
    }
}
