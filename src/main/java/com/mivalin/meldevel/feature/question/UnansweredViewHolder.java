/*
 * RecyclerView row holder for the unanswered list item; the constructor binds the view to that
 * layout through the default data binding component and keeps the description binding for an
 * adapter to fill.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractQuestionDescriptionBinding;
import com.mivalin.meldevel.R;

public final class UnansweredViewHolder extends RecyclerView.ViewHolder {
    public final AbstractQuestionDescriptionBinding binding;
    public UnansweredViewHolder(final View itemView) {
        super(itemView);
        binding = (AbstractQuestionDescriptionBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(),
                itemView, R.layout.list_item_unanswered);
    }
}
