package com.solmetro.pencilsketchphoto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.database.Query;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The app's start, not a test: mvn -B test -Dtest=StartApp. It starts the launcher activity that
 * the manifest names under Robolectric, with stubs/database.json as the remote database, lets the
 * app's timers run and prints each screen it reaches. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        System.setProperty(Query.FILE_PROPERTY, "stubs/database.json");
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (intent != null && intent.getComponent() != null) {
            Class<? extends Activity> screenClass = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
            System.out.println("Screen: " + screenClass.getName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                TextView title = dialog.findViewById(androidx.appcompat.R.id.alertTitle);
                System.out.println("Dialog: " + (title == null ? "" : title.getText()));
            }
            intent = shadowOf(screen).getNextStartedActivity();
        }
    }
}
