/*
 * Row holder that keeps only the view passed to UserViewHolder, without any binding.
 */
package com.mivalin.meldevel.feature.user;

import android.view.View;

public final class SimpleViewHolder extends UserViewHolder {
   public SimpleViewHolder(View view) {
      super(view);
   }
}
