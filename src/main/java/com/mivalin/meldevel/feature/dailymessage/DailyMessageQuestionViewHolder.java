/*
 * View holder that binds its item view once, in the constructor, to the
 * list_item_daily_message_related_question layout. It keeps the result as an
 * AvatarItemBindingBase, so the row's views are reached through binding.
 */
package com.mivalin.meldevel.feature.dailymessage;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarItemBindingBase;

import com.mivalin.meldevel.R;

public final class DailyMessageQuestionViewHolder extends RecyclerView.ViewHolder {
    public final AvatarItemBindingBase binding;

    public DailyMessageQuestionViewHolder(View itemView) {
        super(itemView);
        this.binding = (AvatarItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView, R.layout.list_item_daily_message_related_question);
    }
}
