/*
 * Supplies BaseActivity's lazily built views: id 0 looks up the toolbar in the current layout, and
 * any other id builds a progress dialog. Because of the unchecked cast, the caller's T must fit
 * the id, or a ClassCastException appears where the value is used.
 */
package com.mivalin.meldevel.feature;

import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.widget.Toolbar;

import com.mivalin.meldevel.R;

public final class ViewInitializer<T> implements kotlin.jvm.functions.Function0<T> {
   public final int id;
   public final BaseActivity activity;

   public ViewInitializer(BaseActivity activity, int id) {
      super();
      this.id = id;
      this.activity = activity;
   }

   @Override
   @SuppressWarnings("unchecked")
   public final T invoke() {
      switch (id) {
         case 0: return (T)activity.findViewById(R.id.toolBar);
         default: {
            Context context = activity;
            ProgressDialog dialog = new ProgressDialog(context);
            dialog.setProgressStyle(0);
            // Not cancelable by the user, so whoever shows the dialog must also dismiss it.
            dialog.setCancelable(false);
            dialog.setMessage(context.getString(R.string.sending));
            return (T)dialog;
         }
      }
   }
}
