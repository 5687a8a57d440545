/*
 * Header holder for the user edit list that binds its view with data binding against the
 * list_header_user_edit layout and keeps the result, cast to UserSettingBinding, in binding.
 */
package com.mivalin.meldevel.feature.user;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.UserSettingBinding;

import com.mivalin.meldevel.R;

public final class ListHeaderViewHolder extends UserViewHolder {
   public final UserSettingBinding binding;

   public ListHeaderViewHolder(View view) {
      super(view);
      this.binding = (UserSettingBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.list_header_user_edit);
   }
}
