/*
 * View holder that binds its item view once with RelatedQuestionBinding.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import binding.RelatedQuestionBinding;
import com.mivalin.meldevel.R;

public final class RelatedQuestionViewHolder extends RecyclerView.ViewHolder {
    public final RelatedQuestionBinding binding;

    public RelatedQuestionViewHolder(View view) {
        super(view);
        // The binding is made in the constructor, so callers reach child views through the binding
        // field without further lookups.
        this.binding = RelatedQuestionBinding.bind(view);
    }
}
