/*
 * Saves a child's birthday from the add-child dialog while a progress dialog shows. On success it
 * closes the dialog, confirms with a snackbar and tracks completion. Any failure shows an error
 * snackbar instead.
 */
package com.mivalin.meldevel.feature.question

import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.ChildAddDialogFragment
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler
import app.compat.SharedHelpers
import app.logging2.BaseUtils

suspend fun QuestionShowActivity.saveChildBirthday(childBirthdayAddViewModel: ChildBirthdayAddHandler, fragment: Fragment) {
    val activity = this
    val progress = activity.progressDialog

    progress.show()
    try {
        childBirthdayAddViewModel.saveBirthday()
        (fragment as ChildAddDialogFragment).dismiss()
        SharedHelpers.showSnackbar(activity.binding.root, R.string.child_birthday_add_popup_add_child_complete)
        childBirthdayAddViewModel.trackCompletion()
    } catch (e: Throwable) {
        BaseUtils.showErrorSnackbar(activity, null)
    }

    // Runs after both success and failure, so the progress dialog never stays open.
    progress.dismiss()
}
