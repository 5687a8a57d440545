/*
 * Wraps a list row view and binds it once, at construction, to the ComposeHostBinding of layout
 * list_item_article_compose; the cast throws if that layout yields another binding class.
 */
package com.mivalin.meldevel.feature.article;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ComposeHostBinding;

import com.mivalin.meldevel.R;

public final class ComposeArticleViewHolder extends RecyclerView.ViewHolder {
    public final ComposeHostBinding binding;

    public ComposeArticleViewHolder(View view) {
        super(view);
        this.binding = (ComposeHostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article_compose);
    }
}
