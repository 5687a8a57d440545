/*
 * View holder that binds its item view once, in the constructor, with the
 * list_item_article_compose layout id. It keeps the result as a ComposeHostBinding, so callers
 * reach the item's views through binding without looking them up again.
 */
package com.mivalin.meldevel.feature.dailymessage;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ComposeHostBinding;

import com.mivalin.meldevel.R;

public final class DailyMessageArticleViewHolder extends RecyclerView.ViewHolder {
    public final ComposeHostBinding binding;

    public DailyMessageArticleViewHolder(View itemView) {
        super(itemView);
        this.binding = (ComposeHostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), itemView, R.layout.list_item_article_compose);
    }
}
