/*
 * Row holder that binds its view with data binding against the table_row_child_edit layout and
 * keeps the result, cast to AbstractDatePickerBinding, in binding.
 */
package com.mivalin.meldevel.feature.user;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.AbstractDatePickerBinding;

import com.mivalin.meldevel.R;

public final class ChildEditRowViewHolder extends UserViewHolder {
   public final AbstractDatePickerBinding binding;

   public ChildEditRowViewHolder(View view) {
      super(view);
      this.binding = (AbstractDatePickerBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.table_row_child_edit);
   }
}
