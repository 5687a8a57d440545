/*
 * Holds the row for adding a child's birthday. The constructor binds the existing item view
 * against list_item_child_birthday_add and keeps the binding as an EditFormBaseBinding for callers
 * to fill.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.EditFormBaseBinding;

import com.mivalin.meldevel.R;

public final class ChildBirthdayAddViewHolder extends RecyclerView.ViewHolder {
    public final EditFormBaseBinding binding;

    public ChildBirthdayAddViewHolder(View itemView) {
        super(itemView);
        binding = (EditFormBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView,
                R.layout.list_item_child_birthday_add);
    }
}
