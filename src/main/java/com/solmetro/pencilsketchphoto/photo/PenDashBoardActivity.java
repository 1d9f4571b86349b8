/*
 * Lets the user choose an image with the system content picker and passes its content URI to the
 * editor as the intent's data, matching the reply by the PICK_PHOTO request code. The back key
 * never finishes this screen, because super.onBackPressed() is not called; it only starts MoreApps
 * on top.
 */
package com.solmetro.pencilsketchphoto.photo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.solmetro.pencilsketchphoto.MoreApps;
import com.solmetro.pencilsketchphoto.R;
import com.solmetro.pencilsketchphoto.photo.activity.PenEditorActivity;

/**
 * The screen the splash opens: its button picks a photo and opens it in the editor. The back key
 * opens the exit screen.
 */
public class PenDashBoardActivity extends AppCompatActivity {
    private static final int PICK_PHOTO = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pen_dash_board);
        findViewById(R.id.pick_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
                pick.setType("image/*");
                startActivityForResult(pick, PICK_PHOTO);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a reply with no URI, starts nothing and leaves the dashboard
        // showing.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            startActivity(new Intent(this, PenEditorActivity.class).setData(data.getData()));
        }
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MoreApps.class));
    }
}
