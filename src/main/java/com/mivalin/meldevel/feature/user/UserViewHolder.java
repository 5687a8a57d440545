package com.mivalin.meldevel.feature.user;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the user edit list's rows (UserEditAdapter): the header, child and footer holders.
 */
public abstract class UserViewHolder extends RecyclerView.ViewHolder {
   public UserViewHolder(View view) {
      super(view);
   }
}
