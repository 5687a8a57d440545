/*
 * RecyclerView row holder for the seeking-unanswered question list item; the constructor binds the
 * view to that layout through the default data binding component and keeps the binding for an
 * adapter to fill.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.UserItemBindingBase;
import com.mivalin.meldevel.R;

public final class SeekingUnansweredQuestionViewHolder extends RecyclerView.ViewHolder {
    public final UserItemBindingBase binding;
    public SeekingUnansweredQuestionViewHolder(final View itemView) {
        super(itemView);
        binding = (UserItemBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView,
                R.layout.list_item_seeking_unanswer_question);
    }
}
