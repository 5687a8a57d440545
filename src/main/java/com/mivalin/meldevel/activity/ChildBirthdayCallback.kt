package com.mivalin.meldevel.activity

import androidx.fragment.app.Fragment
import c.a.a.b.a.ChildBirthdayAddDialogFragment
import c.a.a.c.BirthdayAddViewModel
import c.a.a.m.ErrorHandler
import c.b.a.doOnFinished
import c.b.a.subscribeWithHandlers

class ChildBirthdayCallback(
    private val activity: ChildAddDialogActivity,
    private val fragment: Fragment
) : ChildBirthdayAddDialogFragment.Callback {

  override fun onSubmit(childBirthdayAddViewModel: BirthdayAddViewModel) {

    // The progress dialog is dismissed in doOnFinished below, after either success or error.
    activity.progressDialog().show()

    childBirthdayAddViewModel.save()
        .compose(activity.bindToLifecycle())
        .doOnFinished { activity.progressDialog().dismiss() }
        .subscribeWithHandlers({

          (fragment as ChildBirthdayAddDialogFragment).dismiss()
          childBirthdayAddViewModel.reset()

        }) { e -> ErrorHandler.handle(e, activity) }
  }
}
