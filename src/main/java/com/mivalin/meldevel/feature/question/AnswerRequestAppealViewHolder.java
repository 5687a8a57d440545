/*
 * RecyclerView row holder for the answer-request appeal list item; the constructor binds the given
 * view to that layout through the default data binding component and keeps the binding for an
 * adapter to fill.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ButtonBindingBase;
import com.mivalin.meldevel.R;

public final class AnswerRequestAppealViewHolder extends RecyclerView.ViewHolder {
    public final ButtonBindingBase binding;
    public AnswerRequestAppealViewHolder(final View itemView) {
        super(itemView);
        binding = (ButtonBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView,
                R.layout.list_item_question_show_answer_request_appeal);
    }
}
