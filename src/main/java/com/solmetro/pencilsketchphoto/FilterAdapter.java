/*
 * Feeds a RecyclerView of filter thumbnails from a list of FilterItem and tracks which one is
 * chosen. Each item's filter id is also its view type, so an id of -1 becomes a plain divider row,
 * while any other id becomes a thumbnail whose image, selected tint and favorite badge come from
 * FilterResources and the item's flags. A tap moves the selected flag from one item to another,
 * redraws both rows and reports the new id and position to the listener. setFilters has to run
 * before the list is laid out, because the item count and binding read the list directly.
 */
package com.solmetro.pencilsketchphoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetro.pencilsketchphoto.filter.FilterItem;
import com.solmetro.pencilsketchphoto.photo.activity.PenEditorActivity;
import com.solmetro.pencilsketchphoto.util.filter.FilterResources;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<FilterItem> filters;
    private FilterListener listener;

    /**
     * Index of the item that holds the selected flag, starting at 0. The click handler unflags the
     * item at this index, so it has to agree with the list's flags, and setSelectedPosition lets
     * callers keep it in step.
     */
    private int selectedPosition = 0;

    public interface FilterListener{
        void onFilterSelected(int filterID, int position);
    }

    public FilterAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the filter id makes -1 its own view type for divider rows; every other id uses
        // the thumbnail layout, though RecyclerView keeps a separate holder pool for each id.
        return filters.get(position).getFilterId();
    }
    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Divider rows skip the child lookups, so their holder fields stay null, and
        // onBindViewHolder leaves those rows untouched for that reason.
        if(viewType == -1){
            return new FilterViewHolder(inflater.inflate(R.layout.filter_division_layout, parent, false));
        }
        View rootView = inflater.inflate(R.layout.filter_item_layout, parent, false);
        FilterViewHolder viewHolder = new FilterViewHolder(rootView);
        viewHolder.thumbImage = rootView.findViewById(R.id.filter_thumb_image);
        viewHolder.rootLayout = rootView.findViewById(R.id.filter_root);
        viewHolder.selectedLayout = rootView.findViewById(R.id.filter_thumb_selected);
        viewHolder.favoriteLayout = rootView.findViewById(R.id.filter_thumb_favorite_layout);
        viewHolder.selectedBg = rootView.findViewById(R.id.filter_thumb_selected_bg);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        if(filters.get(position).getFilterId() != -1) {
            holder.thumbImage.setImageResource(FilterResources.getThumbnailResource(filters.get(position).getFilterId()));
            if(filters.get(position).isSelected()){
                holder.selectedLayout.setVisibility(View.VISIBLE);
                // The selected overlay is tinted with the filter's own color at 70% opacity.
                holder.selectedBg.setBackgroundColor(context.getResources().getColor(FilterResources.getColorResource(filters.get(position).getFilterId())));
                holder.selectedBg.setAlpha(0.7f);
            }else{
                holder.selectedLayout.setVisibility(View.GONE);
            }
            // The favorite badge is never shown on the first row, even when that item is flagged.
            if(filters.get(position).isFavorite() && position != 0){
                holder.favoriteLayout.setVisibility(View.VISIBLE);
            }else {
                holder.favoriteLayout.setVisibility(View.GONE);
            }

            holder.rootLayout.setOnClickListener(new View.OnClickListener() {  // root click
                @Override
                public void onClick(View v) {
                    // Taps are refused with a toast until the editor's static sketchingDone flag
                    // is set.
                    if(!PenEditorActivity.sketchingDone)
                    {
                        Toast.makeText(context, "Please Wait", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Reacts only to a real filter that differs from the current selection. Both
                    // indexes go to notifyItemChanged before selectedPosition moves on to the new one.
                    if(listener != null && filters.get(position).getFilterId() != -1 && position != selectedPosition && !filters.get(position).isSelected()){
                        // For example, with selectedPosition 2 and a tap on row 5: item 2 is
                        // unflagged, item 5 is flagged, rows 2 and 5 are redrawn, selectedPosition
                        // becomes 5, and the listener gets item 5's id with 5.
                        filters.get(selectedPosition).setSelected(false); // deselect the previously selected
                        filters.get(position).setSelected(true); // set select to new
                        notifyItemChanged(selectedPosition);
                        notifyItemChanged(position);
                        selectedPosition = position;
                        listener.onFilterSelected(filters.get(position).getFilterId(), selectedPosition);
                    }
                }
            });
        }
    }

    public void setFilters(List<FilterItem> filters) {
        this.filters = filters;
        // Redraws every row but leaves selectedPosition alone, so the new list's selected flag has
        // to match it or be set with setSelectedPosition.
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public void setListener(FilterListener listener){
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    class FilterViewHolder extends RecyclerView.ViewHolder {

        FrameLayout rootLayout;
        ImageView thumbImage;
        FrameLayout selectedLayout;
        FrameLayout favoriteLayout;
        View selectedBg;

        public FilterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
