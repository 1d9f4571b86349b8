/*
 * Decodes the picked photo once, scaled to at most 1024 px a side, then builds the filter strip
 * and draws filter 0. The first draw and each filter tap, through onFilterSelected, run sketch on
 * a new thread over the shared photo. The resulting bitmap is posted back to the UI thread, where
 * the progress shown before the draw is dismissed and the static sketchingDone flag is set. A
 * photo that can't be read closes the screen with a toast before the strip is built.
 */
package com.solmetro.pencilsketchphoto.photo.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetro.pencilsketchphoto.BaseProgressActivity;
import com.solmetro.pencilsketchphoto.FilterAdapter;
import com.solmetro.pencilsketchphoto.R;
import com.solmetro.pencilsketchphoto.filter.FilterItem;
import com.solmetro.pencilsketchphoto.util.filter.FilterResources;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the photo of the intent's data as a pencil sketch, with the filter strip below it. The
 * sketch is drawn off the main thread; sketchingDone is false while it draws.
 */
public class PenEditorActivity extends BaseProgressActivity implements FilterAdapter.FilterListener {
    /**
     * This flag is static, so every editor instance shares it, and the tests poll it to wait for a
     * draw; each new draw sets it back to false.
     */
    public static boolean sketchingDone = false;

    private static final int MAX_SIDE = 1024;

    private ImageView sketchImage;
    private Bitmap photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sketchingDone = false;
        setContentView(R.layout.activity_pen_editor);
        sketchImage = findViewById(R.id.sketch_image);
        photo = loadPhoto(getIntent().getData());
        if (photo == null) {
            Toast.makeText(this, "This photo can't be opened", Toast.LENGTH_SHORT).show();
            // The return stops the strip and the first drawSketch from running with a null photo.
            finish();
            return;
        }

        // Filter 0, a divider row, then the other filters; the first is selected.
        List<FilterItem> filters = new ArrayList<>();
        filters.add(new FilterItem(0, true, false));
        // Because the divider sits at adapter position 1, filter n (for n of 1 or more) sits at
        // position n + 1; for example, position 3 holds filter 2.
        filters.add(new FilterItem(-1, false, false));
        for (int filterId = 1; filterId < FilterResources.FILTER_COUNT; filterId++) {
            filters.add(new FilterItem(filterId, false, false));
        }
        FilterAdapter adapter = new FilterAdapter(this);
        adapter.setFilters(filters);
        adapter.setListener(this);
        RecyclerView filterList = findViewById(R.id.filter_list);
        filterList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterList.setAdapter(adapter);

        drawSketch(0);
    }

    @Override
    public void onFilterSelected(int filterID, int position) {
        // The filter id comes from the tapped row, and the position is not used here.
        drawSketch(filterID);
    }

    /** The photo, scaled down so that neither side passes MAX_SIDE; null if it can't be read. */
    private Bitmap loadPhoto(Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            // For example, a 4000x3000 photo gives scale 1024/4000 = 0.256 and a 1024x768 result,
            // while an 800x600 photo gives 1.28 and is returned unscaled.
            float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (scale >= 1f) {
                return bitmap;
            }
            return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                    Math.round(bitmap.getHeight() * scale), true);
        } catch (IOException | SecurityException e) {
            return null;
        }
    }

    private void drawSketch(int filterId) {
        sketchingDone = false;
        showProgress();
        // The colour is read on the UI thread before the worker starts, and filterId must lie in 0
        // to FILTER_COUNT - 1 or the array lookup throws.
        final int color = getResources().getColor(FilterResources.getColorResource(filterId));
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The worker only reads photo and builds a new bitmap; the view is touched only
                // inside the posted runnable.
                final Bitmap sketch = sketch(photo, color);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        sketchImage.setImageBitmap(sketch);
                        dismissProgress();
                        // The flag is set last, after the dismissal, so a waiter that sees true
                        // already has the new image in the view.
                        sketchingDone = true;
                    }
                });
            }
        }).start();
    }

    /**
     * The grey levels, colour-dodged by a blurred, inverted copy of themselves; the darkness left
     * is drawn in the given colour on white.
     */
    private static Bitmap sketch(Bitmap photo, int color) {
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] grey = new int[pixels.length];
        int[] inverted = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // The grey level uses luma weights in thousandths; for example, pure red 255 gives 255
            // * 299 / 1000 = 76.
            grey[i] = (Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000;
            inverted[i] = 255 - grey[i];
        }
        // For example, a 1024x768 photo gives a radius of 1024/60 = 17, and any photo under 120 px
        // on its longer side gets a radius of 1.
        int radius = Math.max(1, Math.max(width, height) / 60);
        int[] rows = new int[pixels.length];
        int[] blurred = new int[pixels.length];
        // The first pass blurs along rows (height lines starting width apart, stepping 1), and the
        // second blurs down columns (width lines starting 1 apart, stepping width); together the
        // two 1D passes give a square box blur.
        boxBlur(inverted, rows, height, width, width, 1, radius);
        boxBlur(rows, blurred, width, 1, height, width, radius);
        for (int i = 0; i < pixels.length; i++) {
            // Colour dodge is grey * 255 / (255 - blurred), capped at 255, and the guard avoids
            // dividing by zero when blurred is 255. For example, grey 100 with blurred 150 gives
            // 25500 / 105 = 242.
            int dodged = blurred[i] >= 255 ? 255 : Math.min(255, grey[i] * 255 / (255 - blurred[i]));
            int dark = 255 - dodged;
            // Each channel moves from 255 toward the pencil colour's channel in proportion to
            // dark, so dark 0 gives white and dark 255 gives the colour itself, fully opaque.
            pixels[i] = Color.rgb(255 - (255 - Color.red(color)) * dark / 255,
                    255 - (255 - Color.green(color)) * dark / 255,
                    255 - (255 - Color.blue(color)) * dark / 255);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Averages each value with its neighbours up to radius away, along lines of the given steps. */
    private static void boxBlur(int[] src, int[] dst, int lines, int lineStep, int length, int step, int radius) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int from = Math.max(0, i - radius);
                int to = Math.min(length - 1, i + radius);
                int sum = 0;
                // Near the ends the window is clipped, and the divisor counts only the values
                // actually summed. For example, i = 0 with radius 2 averages indices 0 to 2 over 3
                // values, so the edges are not darkened.
                for (int k = from; k <= to; k++) {
                    sum += src[start + k * step];
                }
                dst[start + i * step] = sum / (to - from + 1);
            }
        }
    }
}
