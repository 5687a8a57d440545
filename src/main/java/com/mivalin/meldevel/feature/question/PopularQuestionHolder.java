/*
 * Holds a popular-question row and its PopularQuestionBinding. The binding is created once from
 * the view, so bind code reuses it instead of looking up views each time.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

import binding.PopularQuestionBinding;

public final class PopularQuestionHolder extends RecyclerView.ViewHolder {

  public final PopularQuestionBinding binding;

  public PopularQuestionHolder(View view) {
    super(view);
    this.binding = PopularQuestionBinding.bind(view);
  }
}
