/*
 * Routes clicks from the two action buttons of BirthdayDialogFragment by index. Index 0 sends the
 * dialog's view model a review-submit event carrying the dialog's current review type. Any other
 * index sends a cancel event with that type and then dismisses the dialog.
 */
package com.mivalin.meldevel.feature.user;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {

   public final int index;

   public final BirthdayDialogFragment dialog;

   public ActionClickListener(final BirthdayDialogFragment dialog, final int index) {
      this.index = index;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(View view) {
      switch(index) {
         case 0:{
            this.dialog.getViewModel().onEvent(new ReviewSubmitEvent((ReviewType)this.dialog.reviewType.getValue()));
            return;
         }
         default:{
            // The cancel event goes out before dismiss, while the dialog and its view model are
            // still in place.
            this.dialog.getViewModel().onEvent(new CancelEvent((ReviewType)this.dialog.reviewType.getValue()));
            this.dialog.dismiss();
            return;
         }
      }
   }
}
