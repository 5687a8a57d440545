/*
 * Holds a question-section row and its QuestionSectionBinding. The binding is created once from
 * the view, so bind code reuses it instead of looking up views each time.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

import binding.QuestionSectionBinding;

public final class QuestionSectionHolder extends RecyclerView.ViewHolder {

  public final QuestionSectionBinding binding;

  public QuestionSectionHolder(View view) {
    super(view);
    this.binding = QuestionSectionBinding.bind(view);
  }
}
