/*
 * RecyclerView row holder for the suicide-prevention header list item; the constructor binds the
 * view to that layout through the default data binding component and keeps the image-and-text
 * binding for an adapter to fill.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractImageTextBinding;
import com.mivalin.meldevel.R;

public final class SuicidePreventionHeaderViewHolder extends RecyclerView.ViewHolder {
    public final AbstractImageTextBinding binding;
    public SuicidePreventionHeaderViewHolder(final View itemView) {
        super(itemView);
        binding = (AbstractImageTextBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView,
                R.layout.list_item_question_show_suicide_prevention_header);
    }
}
