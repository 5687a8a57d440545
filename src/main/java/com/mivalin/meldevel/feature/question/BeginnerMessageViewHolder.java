/*
 * Holds one beginner message row for a RecyclerView. The constructor attaches data binding to the
 * already inflated item view with list_item_beginner_message as its layout and keeps the result as
 * a BeginnerMessageBinding.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.BeginnerMessageBinding;

import com.mivalin.meldevel.R;

public final class BeginnerMessageViewHolder extends RecyclerView.ViewHolder {
    public final BeginnerMessageBinding binding;

    public BeginnerMessageViewHolder(View itemView) {
        super(itemView);
        binding = (BeginnerMessageBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView,
                R.layout.list_item_beginner_message);
    }
}
