package com.mivalin.meldevel.feature.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListItemSearchFilterBottomSheetBinding;

/**
 * Holds the view binding for one row, created when the holder is built.
 */
public final class FilterBottomSheetViewHolder extends RecyclerView.ViewHolder {

    public final ListItemSearchFilterBottomSheetBinding binding;

    public FilterBottomSheetViewHolder(View itemView) {
        super(itemView);
        this.binding = ListItemSearchFilterBottomSheetBinding.bind(itemView);
    }
}
