package com.mivalin.meldevel.feature.search;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ContainerBaseBinding;

/**
 * Holds the data binding for one row, created when the holder is built.
 */
public final class FilterBottomSheetViewHolder extends RecyclerView.ViewHolder {

    public final ContainerBaseBinding binding;

    public FilterBottomSheetViewHolder(View itemView) {
        super(itemView);
        this.binding = (ContainerBaseBinding) DataBindingUtil.bind(itemView, DataBindingUtil.getDefaultComponent());
    }
}
