package com.solmetro.pencilsketchphoto.util.filter;

import com.solmetro.pencilsketchphoto.R;

/**
 * The pencil filters, ids 0 to 4: filter 0 is graphite, the others coloured pencils. Each has a
 * thumbnail and the colour its strokes are drawn in.
 */
public class FilterResources {
    public static final int FILTER_COUNT = 5;

    private static final int[] THUMBNAILS = {R.drawable.thumb_graphite, R.drawable.thumb_blue,
            R.drawable.thumb_red, R.drawable.thumb_green, R.drawable.thumb_sepia};
    private static final int[] COLORS = {R.color.pencil_graphite, R.color.pencil_blue,
            R.color.pencil_red, R.color.pencil_green, R.color.pencil_sepia};

    public static int getThumbnailResource(int filterId) {
        return THUMBNAILS[filterId];
    }

    public static int getColorResource(int filterId) {
        return COLORS[filterId];
    }
}
