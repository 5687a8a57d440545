/*
 * Holds the row that describes answer requests on the question screen. The constructor binds the
 * inflated item view against list_item_question_show_answer_request_description and keeps the
 * binding as a TwoTextBinding.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TwoTextBinding;

import com.mivalin.meldevel.R;

public final class ShowAnswerRequestDescriptionViewHolder extends RecyclerView.ViewHolder {
    public final TwoTextBinding binding;

    public ShowAnswerRequestDescriptionViewHolder(View itemView) {
        super(itemView);
        binding = (TwoTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView,
                R.layout.list_item_question_show_answer_request_description);
    }
}
