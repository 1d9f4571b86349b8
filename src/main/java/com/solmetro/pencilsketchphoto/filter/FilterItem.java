package com.solmetro.pencilsketchphoto.filter;

/**
 * One row of the filter strip. A filter id of -1 marks a divider row.
 */
public class FilterItem {
    private final int filterId;
    private boolean selected;
    private final boolean favorite;

    public FilterItem(int filterId, boolean selected, boolean favorite) {
        this.filterId = filterId;
        this.selected = selected;
        this.favorite = favorite;
    }

    public int getFilterId() {
        return filterId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
