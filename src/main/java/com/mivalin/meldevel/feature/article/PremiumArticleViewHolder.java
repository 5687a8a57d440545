/*
 * Holds one list row view bound at construction to the PhotoTitleBindingBase for
 * list_item_premium_article; the cast throws if that layout's binding is of another class.
 */
package com.mivalin.meldevel.feature.article;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.PhotoTitleBindingBase;

import com.mivalin.meldevel.R;

public final class PremiumArticleViewHolder extends RecyclerView.ViewHolder {
    public final PhotoTitleBindingBase binding;

    public PremiumArticleViewHolder(View view) {
        super(view);
        this.binding = (PhotoTitleBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_premium_article);
    }
}
