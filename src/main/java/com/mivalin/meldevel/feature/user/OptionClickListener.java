/*
 * Dialog option listener that posts an IntHolder carrying option minus one to the shared
 * EventBusHolder bus. For example, option 3 posts 2, whichever dialog button was pressed.
 */
package com.mivalin.meldevel.feature.user;

import android.content.DialogInterface;

import app.counter.EventBusHolder;
import app.counter.IntHolder;

public final class OptionClickListener implements DialogInterface.OnClickListener {
   public final int option;

   public OptionClickListener(UserEditAdapter viewModel, int option) {
      this.option = option;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      io.reactivex.subjects.PublishSubject<Object> eventBus = EventBusHolder.eventBus;
      IntHolder i = new IntHolder();
      i.value = this.option - 1;

      EventBusHolder.eventBus.onNext(i);
   }
}
