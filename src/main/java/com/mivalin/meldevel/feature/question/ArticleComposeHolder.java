package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

import binding.ArticleComposeBinding;

public final class ArticleComposeHolder extends RecyclerView.ViewHolder {

  public final ArticleComposeBinding binding;

  public ArticleComposeHolder(View view) {
    super(view);
    // Bound once against list_item_article_compose, so the view passed in must be inflated from
    // that layout.
    ArticleComposeBinding articleComposeBinding = (ArticleComposeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_item_article_compose);
    this.binding = articleComposeBinding;
  }
}
