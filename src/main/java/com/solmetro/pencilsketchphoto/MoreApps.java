/*
 * Exit screen that, when it opens, configures a rate-this-app prompt and may show it, then offers
 * two buttons: one finishes and sends the user to the home screen, the other only finishes. The
 * back key is ignored, so one of the two buttons has to be used to leave.
 */
package com.solmetro.pencilsketchphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.kobakei.ratethisapp.RateThisApp;

public class MoreApps extends AppCompatActivity {
    Button cancelButton, exitButton;

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
            RateThisApp.Config myOwnSettings = new RateThisApp.Config(7,5);
            myOwnSettings.setTitle(R.string.my_own_title);
            myOwnSettings.setMessage(R.string.my_own_message);
            RateThisApp.init(myOwnSettings);
            RateThisApp.setCallback(new RateThisApp.Callback() {
                @Override
                public void onYesClicked() {

                }

                @Override
                public void onNoClicked() {

                }

                @Override
                public void onCancelClicked() {

                }
            });

        // onCreate records this launch before showRateDialogIfNeeded decides whether to show the
        // styled dialog; the callbacks set above do nothing.
        RateThisApp.onCreate(this);
        RateThisApp.showRateDialogIfNeeded(this, R.style.MyAlertDialogStyle2);

        exitButton = findViewById(R.id.exit);
        cancelButton = findViewById(R.id.cancel);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity finishes first, and then a HOME intent with NEW_TASK brings the
                // launcher forward, which leaves the app in the background.
                finish();
                Intent i = new Intent(Intent.ACTION_MAIN);
                i.addCategory(Intent.CATEGORY_HOME);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
