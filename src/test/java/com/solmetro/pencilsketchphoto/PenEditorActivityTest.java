/*
 * Opens the editor on a generated PNG and checks the sketch pixels, the progress dialog, the
 * strip's selection and the toast for an unreadable photo. The last test binds FilterAdapter rows
 * directly to check the favourite badge. Because the sketch is drawn on a real thread, the tests
 * poll the static sketchingDone flag and idle the main looper so that the posted result can run.
 */
package com.solmetro.pencilsketchphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetro.pencilsketchphoto.filter.FilterItem;
import com.solmetro.pencilsketchphoto.photo.activity.PenEditorActivity;
import com.solmetro.pencilsketchphoto.util.filter.FilterResources;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class PenEditorActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ActivityController<PenEditorActivity> open(File photo) {
        // Uri.fromFile gives a file URI, which loadPhoto opens through the content resolver.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PenEditorActivity.class).setData(Uri.fromFile(photo));
        return Robolectric.buildActivity(PenEditorActivity.class, intent).setup();
    }

    private static void awaitSketch() throws InterruptedException {
        // The loop makes at most 1000 polls of 10 ms, about ten seconds in all. Each idle lets the
        // worker's runOnUiThread post run, and that post is what sets the flag.
        for (int i = 0; i < 1000 && !PenEditorActivity.sketchingDone; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A further 100 ms of looper time runs anything posted with a short delay after the flag
        // was set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static int colour(int filterId) {
        return RuntimeEnvironment.getApplication().getColor(FilterResources.getColorResource(filterId));
    }

    @Test
    public void filterTapRedrawsSketchInItsColour() throws Exception {
        // Black on the left half, white on the right: the sketch draws the edge in the pencil's colour.
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 8; x < 16; x++) for (int y = 0; y < 16; y++) image.setRGB(x, y, 0xFFFFFF);
        File photo = folder.newFile("photo.png");
        ImageIO.write(image, "png", photo);
        ActivityController<PenEditorActivity> controller = open(photo);
        PenEditorActivity editor = controller.get();
        ImageView sketch = editor.findViewById(R.id.sketch_image);
        RecyclerView strip = editor.findViewById(R.id.filter_list);
        awaitSketch();
        assertFalse(editor.progressDialog.isShowing());
        // With a 16 px image the radius is 1. At (7,8) the inverted row window over x 6 to 8 holds
        // 255, 255 and 0, which averages to 170. Grey is 0, so the dodge gives 0, dark is 255, and
        // the pixel is the pencil colour itself.
        assertEquals(colour(0), ((BitmapDrawable) sketch.getDrawable()).getBitmap().getPixel(7, 8));
        // Inside the black half at (0,0), every value in the window is 255, so the blur stays 255,
        // the dodge is capped at 255 and the pixel comes out white; only the edge is drawn.
        assertEquals(0xFFFFFFFF, ((BitmapDrawable) sketch.getDrawable()).getBitmap().getPixel(0, 0));

        // Position 3 holds filter 2, because the divider sits at position 1.
        strip.findViewHolderForAdapterPosition(3).itemView.performClick();
        // These are checked right after the tap: the new draw has already reset the flag and shown
        // the progress.
        assertFalse(PenEditorActivity.sketchingDone);
        assertTrue(editor.progressDialog.isShowing());
        strip.findViewHolderForAdapterPosition(4).itemView.performClick();
        // A second tap while a draw runs must only raise this toast, so the colour checked next is
        // still filter 2's, not that of filter 3 at position 4.
        assertEquals("Please Wait", ShadowToast.getTextOfLatestToast());
        awaitSketch();
        assertFalse(editor.progressDialog.isShowing());
        assertEquals(colour(2), ((BitmapDrawable) sketch.getDrawable()).getBitmap().getPixel(7, 8));
        // Selection moves from position 0 to position 3: the old row hides its selected layout,
        // and the new row shows it tinted in the filter's colour.
        FilterAdapter.FilterViewHolder old = (FilterAdapter.FilterViewHolder) strip.findViewHolderForAdapterPosition(0);
        FilterAdapter.FilterViewHolder selected = (FilterAdapter.FilterViewHolder) strip.findViewHolderForAdapterPosition(3);
        assertEquals(View.GONE, old.selectedLayout.getVisibility());
        assertEquals(View.VISIBLE, selected.selectedLayout.getVisibility());
        assertEquals(colour(2), ((ColorDrawable) selected.selectedBg.getBackground()).getColor());
        assertEquals(3, ((FilterAdapter) strip.getAdapter()).getSelectedPosition());

        // This tap does start a draw, and stopping the activity must dismiss its progress dialog.
        strip.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(editor.progressDialog.isShowing());
        controller.pause().stop();
        assertFalse(editor.progressDialog.isShowing());
    }

    @Test
    public void photoThatCannotBeReadClosesEditor() {
        // A file that doesn't exist makes openInputStream throw, so loadPhoto returns null and
        // onCreate finishes.
        assertTrue(open(new File(folder.getRoot(), "missing.png")).get().isFinishing());
        assertEquals("This photo can't be opened", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteBadgeShowsBesideFirstRowOnly() {
        Context context = RuntimeEnvironment.getApplication();
        FilterAdapter adapter = new FilterAdapter(context);
        // All three rows are marked favourite, yet only the third must show the badge: filter 0's
        // row hides it, and the divider's layout has no badge view at all.
        adapter.setFilters(Arrays.asList(new FilterItem(0, true, true), new FilterItem(-1, false, true), new FilterItem(1, false, true)));
        FrameLayout parent = new FrameLayout(context);
        FilterAdapter.FilterViewHolder[] rows = new FilterAdapter.FilterViewHolder[3];
        for (int position = 0; position < 3; position++) {
            // getItemViewType is passed through so that the divider row gets its own layout.
            rows[position] = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
            adapter.onBindViewHolder(rows[position], position);
        }
        assertEquals(View.GONE, rows[0].favoriteLayout.getVisibility());
        assertNull(rows[1].itemView.findViewById(R.id.filter_thumb_favorite_layout));
        assertEquals(View.VISIBLE, rows[2].favoriteLayout.getVisibility());
    }
}
