package com.mivalin.meldevel.feature.question

import app.compat.showSnackbar
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.user.ChildBirthdayAddHandler
import network.api.showError

/**
 * The dialog is dismissed on both success and failure, since every Throwable is caught and shown
 * rather than rethrown.
 */
suspend fun AddChildCoroutine(fragment: QuestionFragment, viewModel: ChildBirthdayAddHandler) {
    with(fragment) {
        progressDialog.show()
        try {
            viewModel.saveBirthday()
            binding.root.showSnackbar(R.string.child_birthday_add_popup_add_child_complete)
            viewModel.trackCompletion()

            binding.swipeRefresh.isRefreshing = true
            reloadQuestions()
            updateList()
            binding.swipeRefresh.isRefreshing = false
        } catch (t: Throwable) {
            t.showError(requireContext(), null)
        }
        progressDialog.dismiss()
    }
}
