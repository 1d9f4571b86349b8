/*
 * Launches PenSplashActivity with the database read from the JSON file that Query.FILE_PROPERTY
 * names, then checks where the splash goes. Offline, it opens the dashboard after two seconds;
 * online with value "0", it loads this app's Keys record into PrefData and opens the dashboard
 * after one second. Value "2" shows an update dialog, and a missing record or a failed read must
 * still open the dashboard with every user-info field empty. The main looper is idled by hand, so
 * timers and database callbacks run only when a test advances it.
 */
package com.solmetro.pencilsketchphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.Query;
import com.solmetro.pencilsketchphoto.model.ImageUploadInfo;
import com.solmetro.pencilsketchphoto.photo.PenDashBoardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PenSplashActivityTest {
    /**
     * Of the two Upload records, only u2 carries this app's name. Its value is filled in by
     * String.format, so one template gives both the no-update "0" case and the update "2" case.
     */
    private static final String UPLOAD = "\"Upload\":{\"u1\":{\"appName\":\"other\",\"value\":\"0\"},"
            + "\"u2\":{\"appName\":\"pencilsketchphoto\",\"value\":\"%s\",\"appLink\":\"market://details?id=app\"}}";
    /**
     * Keys holds one record for this app with only two of the key fields set.
     */
    private static final String KEYS = "\"Keys\":{\"k1\":{\"appName\":\"pencilsketchphoto\",\"fbFullKey\":\"full\",\"fbBannerKey12\":\"banner12\"}}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Writes the database to a new file and points the database stand-in at it. */
    private File useDatabase(String database) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), database.getBytes("UTF-8"));
        // The property is read when a read runs, not at launch, and the last test relies on this
        // by switching it partway through.
        System.setProperty(Query.FILE_PROPERTY, file.getPath());
        return file;
    }

    private PenSplashActivity launch(String database) throws Exception {
        useDatabase(database);
        PenSplashActivity splash = Robolectric.buildActivity(PenSplashActivity.class).setup().get();
        // Idling runs the queued database callbacks, so userInfo is filled before launch returns,
        // while timers due later still wait.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Setting the screen up moves the clock on a little, hence the 200 ms margin. */
    private static void assertOpensDashboardAfter(PenSplashActivity splash, long millis) {
        // For example, with 2000 ms: at 1800 ms nothing has started, and by 2000 ms the dashboard
        // has. peek leaves the queue untouched, so the later get still finds the intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - 200));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertOpenedDashboard(splash);
    }

    private static void assertOpenedDashboard(PenSplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PenDashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    private static void assertUserInfoEmpty() throws Exception {
        ImageUploadInfo info = PrefData.getInstance().userInfo;
        // If ImageUploadInfo gains or loses a public field, this count fails first. Each field
        // must then hold the empty string, not null.
        assertEquals(37, ImageUploadInfo.class.getFields().length);
        for (Field field : ImageUploadInfo.class.getFields()) {
            assertEquals(field.getName(), "", field.get(info));
        }
    }

    @Test
    public void offlineOpensDashboardAfterTwoSecondsWithEmptyUserInfo() throws Exception {
        // With no active network, the splash treats the device as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        PenSplashActivity splash = launch("{}");
        assertOpensDashboardAfter(splash, 2000);
        assertUserInfoEmpty();
    }

    @Test
    public void onlineWithoutUpdateLoadsKeysAndOpensDashboardAfterOneSecond() throws Exception {
        PenSplashActivity splash = launch("{" + String.format(UPLOAD, "0") + "," + KEYS + "}");
        ImageUploadInfo info = PrefData.getInstance().userInfo;
        assertEquals("pencilsketchphoto", info.appName);
        assertEquals("full", info.fbFullKey);
        assertEquals("banner12", info.fbBannerKey12);
        // fbNativeKey is absent from the Keys record, so the mapped field stays null, unlike in
        // the empty info of the failure cases.
        assertNull(info.fbNativeKey);
        assertOpensDashboardAfter(splash, 1000);
    }

    @Test
    public void updateDialogOpensStoreOrClosesSplash() throws Exception {
        String database = "{" + String.format(UPLOAD, "2") + "," + KEYS + "}";
        PenSplashActivity splash = launch(database);
        // The update dialog is the latest one shown during launch, and its positive button must
        // start a VIEW intent for u2's appLink.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Update Available", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=app", store.getDataString());

        // This is a second launch on the same database: the negative button must finish the
        // splash, and three seconds of clock time show that no dashboard follows.
        splash = launch(database);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void noRecordForTheAppOpensDashboardWithEmptyUserInfo() throws Exception {
        // The first database has no Upload record for this app and the second has no Keys node.
        // Both must open the dashboard at once, with no delay.
        assertOpenedDashboard(launch("{\"Upload\":{\"u1\":{\"appName\":\"other\",\"value\":\"0\"}}," + KEYS + "}"));
        assertUserInfoEmpty();
        assertOpenedDashboard(launch("{" + String.format(UPLOAD, "0") + "}"));
        assertUserInfoEmpty();
    }

    @Test
    public void cancelledReadOpensDashboardWithEmptyUserInfo() throws Exception {
        // Text that is not JSON fails the very first read, which also opens the dashboard at once.
        assertOpenedDashboard(launch("not json"));
        assertUserInfoEmpty();

        // The Upload lookup succeeds; the database can't be read by the time the record is read.
        File file = useDatabase("{" + String.format(UPLOAD, "0") + "," + KEYS + "}");
        // Calling create() without setup() leaves the queued reads unrun, so the property can be
        // pointed at a missing file before the looper runs them.
        PenSplashActivity splash = Robolectric.buildActivity(PenSplashActivity.class).create().get();
        System.setProperty(Query.FILE_PROPERTY, file.getPath() + ".missing");
        shadowOf(Looper.getMainLooper()).idle();
        assertOpenedDashboard(splash);
        assertUserInfoEmpty();

        // The Upload reads succeed; the database can't be read by the time the Keys lookup starts.
        System.setProperty(Query.FILE_PROPERTY, file.getPath());
        splash = Robolectric.buildActivity(PenSplashActivity.class).create().get();
        // The post is queued behind the splash's own work, so the file disappears only after the
        // Upload reads and before the Keys lookup.
        new Handler(Looper.getMainLooper()).post(() -> System.setProperty(Query.FILE_PROPERTY, file.getPath() + ".missing"));
        shadowOf(Looper.getMainLooper()).idle();
        assertOpenedDashboard(splash);
        assertUserInfoEmpty();
    }
}
