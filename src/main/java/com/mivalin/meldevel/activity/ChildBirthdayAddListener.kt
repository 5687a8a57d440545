/*
 * Submits the child birthday form. It shows the activity's progress dialog and subscribes to the
 * view model's submit result, bound to the activity lifecycle. On success it closes the dialog,
 * shows a Snackbar tinted main_secondary and resets the view model. Errors go to ErrorHandler.
 */
package com.mivalin.meldevel.activity

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.core.common.error.ErrorHandler
import app.core.common.ui.dialog.ChildBirthdayDialog
import app.core.common.viewmodel.BirthdayAddViewModel
import app.support.ext.AdUtils
import com.mivalin.meldevel.R
import com.google.android.material.snackbar.Snackbar

class ChildBirthdayAddListener(
    private val activity: MainActivity,
    private val fragment: Fragment
) : ChildBirthdayDialog.Listener {
    override fun onSubmit(childBirthdayAddViewModel: BirthdayAddViewModel) {
        activity.progressDialog().show()
        val userUpdate = childBirthdayAddViewModel.submit().compose(activity.bindToLifecycle())
        // withFinally dismisses the progress dialog after either outcome. On success the fragment
        // is cast to ChildBirthdayDialog, and that cast throws for any other type.
        AdUtils.subscribeResult(AdUtils.withFinally(userUpdate) { activity.progressDialog().dismiss() }, { _ ->
            (fragment as ChildBirthdayDialog).dismiss()
            val snackBar = Snackbar.make(activity.binding.root, activity.getString(R.string.child_birthday_add_popup_add_child_complete), Snackbar.LENGTH_LONG)
            val color = ContextCompat.getColor(snackBar.context, R.color.main_secondary)
            snackBar.view.setBackgroundColor(color)
            snackBar.show()
            childBirthdayAddViewModel.reset()
        }, { ErrorHandler.handle(it, activity) })
    }
}
