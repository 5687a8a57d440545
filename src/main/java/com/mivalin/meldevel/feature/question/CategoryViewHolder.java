/*
 * Holds one question category row. The constructor binds the inflated item view with the default
 * binding component and list_item_question_category as the layout, then exposes the result as an
 * AbstractCategoryBinding.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractCategoryBinding;

import com.mivalin.meldevel.R;

public final class CategoryViewHolder extends RecyclerView.ViewHolder {
    public final AbstractCategoryBinding binding;

    public CategoryViewHolder(View itemView) {
        super(itemView);
        binding = (AbstractCategoryBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView,
                R.layout.list_item_question_category);
    }
}
