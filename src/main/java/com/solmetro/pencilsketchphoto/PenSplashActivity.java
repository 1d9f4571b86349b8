/*
 * Decides on launch whether the app can go on, using two chained Firebase Realtime Database
 * lookups keyed by the app's name string. The first lookup fetches an update record. A value of
 * "0" leads to the second lookup, which loads a user record into the shared PrefData object before
 * the dashboard opens, and any other value shows a store prompt instead. Each lookup first queries
 * a node for children whose appName matches, then reads the first match by its full path.
 * Failures, empty results and null records all fall back to openDashboardWithEmptyUserInfo, so
 * userInfo is set to a non-null record on every path that opens the dashboard.
 */
package com.solmetro.pencilsketchphoto;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.solmetro.pencilsketchphoto.model.ImageUploadInfo;
import com.solmetro.pencilsketchphoto.model.UploadUploadInfo;
import com.solmetro.pencilsketchphoto.photo.PenDashBoardActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Splash screen. Online, it reads an update flag from "Upload" and then user data from "Keys".
 * Every path except the update prompt, a failed read included, ends by opening PenDashBoardActivity
 * and finishing. Offline, it waits two seconds and does the same.
 */
public class PenSplashActivity extends AppCompatActivity {

    /**
     * Application-wide object that receives either the loaded user record or the blank one.
     */
    private PrefData prefData;
    private FirebaseDatabase firebaseDatabase;
    /**
     * Root reference, set only on the online path in onCreate; loadUserData runs only after that
     * point.
     */
    private DatabaseReference databaseReference;


    private void loadUserData() {
        String baseUserInfo="Keys";
        // Queries Keys for children whose appName equals the app's name string; the single-value
        // listener fires once and then detaches.
        databaseReference.child(baseUserInfo).orderByChild("appName").equalTo(getString(R.string.name)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onCancelled(DatabaseError databaseError) {
                Log.e("DD", "Failed to read user", databaseError.toException());
                openDashboardWithEmptyUserInfo();
            }
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Only the first matching child is used. If nothing matches, it goes on as a
                // null record does below.
                if (!dataSnapshot.getChildren().iterator().hasNext()) {
                    openDashboardWithEmptyUserInfo();
                    return;
                }
                // If the query on Keys returns a child k1, val is k1 and lastKey becomes /Keys/k1,
                // which is the full path read next.
                String val = dataSnapshot.getChildren().iterator().next().getKey();
                String lastKey = "/"+dataSnapshot.getKey()+"/"+val;
                databaseReference.child(lastKey).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        Log.e("DD", "Failed to read user", databaseError.toException());
                        openDashboardWithEmptyUserInfo();
                    }

                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        // Maps the record onto ImageUploadInfo; a missing node yields null, which
                        // the next check handles.
                        prefData.userInfo = dataSnapshot.getValue(ImageUploadInfo.class);
                        if(prefData.userInfo==null){
                            Log.e("DD", "User data is null!" );
                            openDashboardWithEmptyUserInfo();
                            return;
                        }
                        // On success the dashboard opens after a one-second delay instead of right
                        // away.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                startActivity(new Intent(PenSplashActivity.this, PenDashBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                finish();
                            }
                        }, 1000);
                    }
                });
            }
        });
    }

    private void resetUserInfo() {
        // Thirty-seven empty strings, one for each constructor argument, give a blank record
        // instead of null.
        prefData.userInfo = new ImageUploadInfo("","","","","","","","","","","","",
                "","","","","","",
                "","","","","","",
                "","","","","","",
                "","","","","","",
                "");
    }

    /** Blanks userInfo, opens the dashboard and finishes the splash. */
    private void openDashboardWithEmptyUserInfo() {
        resetUserInfo();
        // CLEAR_TOP removes any activities above an existing dashboard in the task, and finish
        // drops the splash so Back does not return to it.
        startActivity(new Intent(this, PenDashBoardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * Only the negative button finishes the splash. The positive one opens the link and leaves
     * this activity running, and the dashboard is never opened on this path.
     */
    private void showUpdateDialog(String url){
        AlertDialog.Builder builder = new AlertDialog.Builder(PenSplashActivity.this);
        builder.setTitle("Update Available");
        builder.setMessage("New Version of App is Available Plz download it");
        builder.setPositiveButton("Open store" /* Button name */, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(browserIntent);
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        builder.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pensplash);

        // Starts the ads SDK; the completion callback is empty, so nothing waits for it.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        prefData = PrefData.getInstance();
        // Offline, both lookups are skipped and the dashboard opens with a blank record after two
        // seconds.
        if(prefData.isNetworkAvailable()) {
            firebaseDatabase = FirebaseDatabase.getInstance();
            databaseReference = firebaseDatabase.getReference();
            String baseUserInfo = "Upload";
            // The update check queries Upload the same way loadUserData queries Keys.
            databaseReference.child(baseUserInfo).orderByChild("appName").equalTo(getString(R.string.name)).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onCancelled(DatabaseError databaseError) {
                    openDashboardWithEmptyUserInfo();
                }

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Same rule as in loadUserData: only the first child is used, and an empty
                    // result goes on as a null record does below.
                    if (!dataSnapshot.getChildren().iterator().hasNext()) {
                        openDashboardWithEmptyUserInfo();
                        return;
                    }
                    String val = dataSnapshot.getChildren().iterator().next().getKey();
                    String lastKey = "/" + dataSnapshot.getKey() + "/" + val;
                    // Logs the resolved path under the tag DD before reading it.
                    Log.i("DD", "Val==" + lastKey);

                    databaseReference.child(lastKey).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            Log.e("DD", "Failed to read user", databaseError.toException());
                            openDashboardWithEmptyUserInfo();
                        }

                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            Log.i("DD", "Datasnap==" + dataSnapshot.toString());
                            UploadUploadInfo updateInfo = dataSnapshot.getValue(UploadUploadInfo.class);
                            if (updateInfo == null) {
                                openDashboardWithEmptyUserInfo();
                                return;
                            }

                            // "0" means no update is required
                            if (updateInfo.value.equals("0")) {
                                loadUserData();
                            } else {
                                showUpdateDialog(updateInfo.appLink);
                            }
                        }
                    });

                }
            });
        }
        else
        {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openDashboardWithEmptyUserInfo();
                }
            }, 2000);
        }
    }

}
