/*
 * Holds a row for the lower ad slot, binding AdComposeHostBinding to the item view once at
 * construction so later binds reuse the same view references.
 */
package com.mivalin.meldevel.feature.dailymessage;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AdComposeHostBinding;

public final class DailyMessageLowerAdViewHolder extends RecyclerView.ViewHolder {
    @NonNull
    public final AdComposeHostBinding binding;

    public DailyMessageLowerAdViewHolder(@NonNull final View layout) {
        super(layout);
        this.binding = AdComposeHostBinding.bind(layout);
    }
}
