/*
 * Holds a popular-section row and its PopularSectionBinding. The binding is created once from the
 * view, so bind code reuses it instead of looking up views each time.
 */
package com.mivalin.meldevel.feature.question;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mivalin.meldevel.R;

import binding.PopularSectionBinding;

public final class PopularSectionHolder extends RecyclerView.ViewHolder {

  public final PopularSectionBinding binding;

  public PopularSectionHolder(View view) {
    super(view);
    this.binding = PopularSectionBinding.bind(view);
  }
}
