/*
 * Holds a related-article row and its RelatedArticleBinding. The binding is created once from the
 * view, so bind code reuses it instead of looking up views each time.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

import binding.RelatedArticleBinding;

public final class RelatedArticleHolder extends RecyclerView.ViewHolder {
    public final RelatedArticleBinding binding;

    public RelatedArticleHolder(View view) {
        super(view);
        this.binding = RelatedArticleBinding.bind(view);
    }
}
