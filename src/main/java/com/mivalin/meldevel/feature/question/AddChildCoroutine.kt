/*
 * Saves a child's birthday from the question screen, then reloads the question under the
 * swipe-refresh spinner. A progress dialog covers the whole run, and any failure stops the spinner
 * and shows a generic error snackbar.
 */
package com.mivalin.meldevel.feature.question

import app.compat.SharedHelpers
import app.logging2.BaseUtils
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler

suspend fun AddChildCoroutine(fragment: QuestionFragment, viewModel: ChildBirthdayAddHandler) {
    with(fragment) {
        progressDialog.show()
        try {
            viewModel.saveBirthday()
            SharedHelpers.showSnackbar(binding.root, R.string.child_birthday_add_popup_add_child_complete)
            viewModel.trackCompletion()

            binding.swipeRefresh.isRefreshing = true
            loadQuestionAndItems()
            refreshQuestion()
            binding.swipeRefresh.isRefreshing = false
        } catch (t: Throwable) {
            binding.swipeRefresh.isRefreshing = false
            BaseUtils.showErrorSnackbar(activity, null)
        }
        // This is reached both on success and after a caught failure, so the dialog closes either
        // way.
        progressDialog.dismiss()
    }
}
