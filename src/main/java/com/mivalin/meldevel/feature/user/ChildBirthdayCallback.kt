/*
 * Saves a chosen child's birthday in the activity's lifecycleScope behind a progress dialog. On
 * success it tracks completion and dismisses the dialog fragment, and on failure it shows an error
 * snackbar.
 */
package com.mivalin.meldevel.feature.user

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.logging2.BaseUtils
import kotlinx.coroutines.launch

class ChildBirthdayCallback(
    private val activity: ChildAddDialogActivity,
    private val fragment: Fragment
) : UserDataListener {

  override fun onUserSelected(childBirthdayAddViewModel: ChildBirthdayAddHandler) {
    activity.lifecycleScope.launch {
      // The progress dialog is dismissed below, after either success or error.
      activity.progressDialog.show()

      runCatching { childBirthdayAddViewModel.saveBirthday() }
          .onSuccess {

            // The cast relies on the caller passing a ChildAddDialogFragment, as
            // ChildAddDialogActivity does.
            childBirthdayAddViewModel.trackCompletion()
            (fragment as ChildAddDialogFragment).dismiss()

          }.onFailure { BaseUtils.showErrorSnackbar(activity, null) }
      // Runs after either outcome, once runCatching has returned.
      activity.progressDialog.dismiss()
    }
  }
}
