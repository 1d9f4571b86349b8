/*
 * Walks the dashboard through one pick. The click must start a GET_CONTENT request for images, and
 * a RESULT_OK reply carrying a URI must open PenEditorActivity with that same URI. The back key
 * must then start MoreApps.
 */
package com.solmetro.pencilsketchphoto;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.solmetro.pencilsketchphoto.photo.PenDashBoardActivity;
import com.solmetro.pencilsketchphoto.photo.activity.PenEditorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PenDashBoardActivityTest {
    @Test
    public void picksPhotoIntoEditorAndBackOpensExitScreen() {
        PenDashBoardActivity dashboard = Robolectric.buildActivity(PenDashBoardActivity.class).setup().get();
        dashboard.findViewById(R.id.pick_photo).performClick();
        Intent pick = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        Uri photo = Uri.parse("content://media/photo/1");
        // receiveResult looks up the request code the pick intent was started with, so
        // onActivityResult sees PICK_PHOTO.
        shadowOf(dashboard).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent editor = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PenEditorActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(photo, editor.getData());

        // getNextStartedActivity removes each intent it returns, so this call sees only the intent
        // the back key started.
        dashboard.onBackPressed();
        assertEquals(MoreApps.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
