/*
 * Holds a list row that hosts Compose content. Its ComposeHostBinding is resolved once for
 * list_item_article_compose, so the view passed in must be inflated from that layout.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

import app.binding.ComposeHostBinding;

public final class ArticleComposeHolder extends RecyclerView.ViewHolder {

  public final ComposeHostBinding binding;

  public ArticleComposeHolder(View view) {
    super(view);
    this.binding = (ComposeHostBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article_compose);
  }
}
