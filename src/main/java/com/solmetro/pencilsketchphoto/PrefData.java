/*
 * Application subclass that also holds the loaded user record for the whole process and checks for
 * a network connection. onCreate stores the running application in the static instance, so
 * getInstance returns that object once the app has started.
 */
package com.solmetro.pencilsketchphoto;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.solmetro.pencilsketchphoto.model.ImageUploadInfo;

public class PrefData extends MultiDexApplication {
    public ImageUploadInfo userInfo;
    private static PrefData instance = null;
    public static String prefsName = "pencilsketchphoto";
    private static SharedPreferences preferences;

    /**
     * Returns the application object set in onCreate; only a call made before then builds a bare
     * object here.
     */
    public static synchronized PrefData getInstance() {
        if (instance == null) {
            instance = new PrefData();
        }
        return instance;
    }

    public boolean isNetworkAvailable() {
        //check if the internet is on or off!
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null &&
                activeNetworkInfo.isConnected();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        getApplicationContext();
        instance = this;
        // Opens the private preferences file named by prefsName into the static field.
        preferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        preferences.edit();

    }
}
