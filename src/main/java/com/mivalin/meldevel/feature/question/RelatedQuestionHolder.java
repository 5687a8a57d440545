/*
 * Holds a related-question row and its RelatedQuestionBinding. The binding is created once from
 * the view, so bind code reuses it instead of looking up views each time.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

import binding.RelatedQuestionBinding;

public final class RelatedQuestionHolder extends RecyclerView.ViewHolder {

  public final RelatedQuestionBinding binding;

  public RelatedQuestionHolder(View view) {
    super(view);
    this.binding = RelatedQuestionBinding.bind(view);
  }
}
