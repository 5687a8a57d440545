/*
 * Holds a question row drawn without a card. The constructor attaches data binding to the existing
 * item view with list_item_question_without_card as the layout and stores it as a
 * QuestionChipsBaseBinding.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuestionChipsBaseBinding;

import com.mivalin.meldevel.R;

public final class WithoutCardViewHolder extends RecyclerView.ViewHolder {
    public final QuestionChipsBaseBinding binding;
    public WithoutCardViewHolder(View itemView) {
        super(itemView);
        binding = (QuestionChipsBaseBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView,
                R.layout.list_item_question_without_card);
    }
}
