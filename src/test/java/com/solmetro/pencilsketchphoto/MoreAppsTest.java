/*
 * Drives the MoreApps exit screen under Robolectric. The exit button must finish the screen and
 * start the home screen. The back key must leave it open, while cancel finishes it and starts
 * nothing. A rate prompt must appear on the fifth launch but not on the four before it.
 */
package com.solmetro.pencilsketchphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {
    private static MoreApps open() {
        MoreApps moreApps = Robolectric.buildActivity(MoreApps.class).setup().get();
        // Idling runs whatever the screen posted to the main looper during setup, so the asserts
        // see its settled state.
        shadowOf(Looper.getMainLooper()).idle();
        return moreApps;
    }

    @Test
    public void exitFinishesAndOpensHome() {
        MoreApps moreApps = open();
        moreApps.findViewById(R.id.exit).performClick();
        assertTrue(moreApps.isFinishing());
        Intent home = shadowOf(moreApps).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void cancelFinishesAndBackKeyStays() {
        MoreApps moreApps = open();
        moreApps.onBackPressed();
        assertFalse(moreApps.isFinishing());
        moreApps.findViewById(R.id.cancel).performClick();
        assertTrue(moreApps.isFinishing());
        // A null intent confirms that cancel started no activity, unlike exit.
        assertNull(shadowOf(moreApps).getNextStartedActivity());
    }

    @Test
    public void ratePromptShowsAtTheFifthLaunch() {
        // Each open() counts as one launch, so the test relies on the launch count carrying over
        // between separate MoreApps instances.
        for (int launch = 1; launch <= 4; launch++) open();
        assertNull(ShadowDialog.getLatestDialog());
        open();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertEquals("Rate this app", ((TextView) prompt.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals(prompt.getContext().getString(R.string.my_own_message), ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
    }
}
