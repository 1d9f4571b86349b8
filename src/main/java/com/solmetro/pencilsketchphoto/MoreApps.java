package com.solmetro.pencilsketchphoto;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen with exit and cancel buttons. Back presses are ignored, so the buttons are the only way
 * out.
 */
public class MoreApps extends AppCompatActivity {
    Button cancelButton, exitButton;

    /**
     * Left empty on purpose: the back key does nothing here.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
            c.b.a.b_2.g myOwnSettings = new c.b.a.b_2.g(7,5);
            myOwnSettings.k(R.string.my_own_title);
            myOwnSettings.j(R.string.my_own_message);
            c.b.a.b_2.h(myOwnSettings);
            c.b.a.b_2.l(new c.b.a.b_2.f() {
                @Override
                public void a() {

                }

                @Override
                public void b() {

                }

                @Override
                public void c() {

                }
            });

        c.b.a.b_2.j(this);
        c.b.a.b_2.q(this, R.style.MyAlertDialogStyle2);

        exitButton = findViewById(R.id.exit);
        cancelButton = findViewById(R.id.cancel);
        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes this screen and then opens the launcher home screen, so exit does not
                // return to the activity below.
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
                // Closes only this screen, going back to whichever activity started it.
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
