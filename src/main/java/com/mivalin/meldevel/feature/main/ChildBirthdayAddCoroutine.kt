/*
 * Builds a suspend block that shows the activity's progress dialog, saves the child birthday,
 * dismisses the dialog fragment, shows a completion snackbar and tracks completion. An exception
 * from any step skips the remaining steps and is shown through the error dialog. The progress
 * dialog is dismissed on both paths.
 */
package com.mivalin.meldevel.feature.main

import androidx.fragment.app.Fragment
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.ChildAddDialogFragment as ChildBirthdayAddDialogFragment
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler as ChildBirthdayAddViewModel
import network.api.showError as showErrorDialog
import kotlinx.coroutines.CoroutineScope
import app.compat.SharedHelpers

internal fun ChildBirthdayAddCoroutine(
    activity: MainActivity,
    childBirthdayAddViewModel: ChildBirthdayAddViewModel,
    fragment: Fragment,
): suspend CoroutineScope.() -> Unit {
    return {
        activity.progressDialog.show()
        runCatching {
            childBirthdayAddViewModel.saveBirthday()
            (fragment as ChildBirthdayAddDialogFragment).dismiss()
            SharedHelpers.showSnackbar(
                activity.binding.root,
                R.string.child_birthday_add_popup_add_child_complete)
            childBirthdayAddViewModel.trackCompletion()
        }.exceptionOrNull()?.let { error ->
            showErrorDialog(error, activity, null)
        }
        activity.progressDialog.dismiss()
    }
}
