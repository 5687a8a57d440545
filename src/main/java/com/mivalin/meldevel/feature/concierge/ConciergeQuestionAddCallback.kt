/*
 * Routes callbacks from the concierge question screens to actions on a ConciergeQuestionFragment.
 * The enum value fixed at construction picks the behaviour. Each instance is a one-argument
 * function, so it can be passed wherever an (Any?) -> Unit is expected, and it casts its untyped
 * argument to suit the action. Some actions act directly on the activity or the web view. The
 * close and back requests instead parse a state string through the fragment's view model and
 * signal one of its events.
 */
package com.mivalin.meldevel.feature.concierge

import android.content.DialogInterface
import android.content.Intent
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ConciergeQuestionAddUrl
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Selects which branch ConciergeQuestionAddCallback.invoke runs, and so which argument type invoke
 * must receive.
 */
internal enum class ConciergeQuestionListAction {
    OPEN_EDIT,
    CLOSE,
    BACK_COMMON,
    SHOW_QUESTION,
    CLOSED_MODAL,
    CLOSE_REQUESTED,
    BACK_REQUESTED,
}

internal class ConciergeQuestionAddCallback(
    private val fragment: ConciergeQuestionFragment,
    private val action: ConciergeQuestionListAction,
) : (Any?) -> Unit {

    /**
     * Casts value by action: a ConciergeQuestionAddUrl for OPEN_EDIT, an Int for SHOW_QUESTION and
     * a String for the two requests. Any other type throws ClassCastException; CLOSE, BACK_COMMON
     * and CLOSED_MODAL ignore the value.
     */
    override fun invoke(value: Any?) {
        when (action) {
            ConciergeQuestionListAction.OPEN_EDIT -> {
                fragment.openEditFragment((value as ConciergeQuestionAddUrl).url)
            }
            ConciergeQuestionListAction.CLOSE -> {
                fragment.requireActivity().finish()
            }
            // Asks whether to leave without saving the edit
            ConciergeQuestionListAction.BACK_COMMON -> {
                // Cancelling, or tapping the negative button, only dismisses the dialog; only the
                // positive button finishes the activity.
                MaterialAlertDialogBuilder(fragment.requireActivity())
                    .setTitle(R.string.question_add_edit_not_saved_title)
                    .setNegativeButton(R.string.question_add_edit_not_saved_no, DialogInterface.OnClickListener { _, _ -> })
                    .setPositiveButton(R.string.question_add_edit_not_saved_yes, DialogInterface.OnClickListener { _, _ ->
                        fragment.requireActivity().finish()
                    })
                    .setCancelable(true)
                    .show()
            }
            ConciergeQuestionListAction.SHOW_QUESTION -> {
                val questionId = value as Int
                // Accessing the navigator fails when it has not been injected.
                fragment.preferences
                val context = fragment.requireContext()
                val input = ConciergeQuestionShowWebViewInitialValue(
                    questionId = questionId,
                    answerId = null,
                )
                val intent = Intent(context, ConciergeQuestionShowWebViewActivity::class.java)
                    .putExtra("initial_value", input)
                context.startActivity(intent)
            }
            ConciergeQuestionListAction.CLOSED_MODAL -> {
                // Tells the page script to close its modal; the null callback discards the
                // script's result.
                fragment.binding.webView.evaluateJavascript("window.meldevel.action({type:\"close_modal\"})", null)
            }
            ConciergeQuestionListAction.CLOSE_REQUESTED -> {
                val viewModel = fragment.viewModel
                val state = viewModel.parseQuestionAddState(value as String)
                // A state string that does not parse gives null and is ignored, so no event fires
                // and the screen stays open.
                if (state != null) {
                    if (state.isEditing) {
                        viewModel.showNotSavedDialogEvent.value = Unit
                    } else {
                        viewModel.closeEvent.value = Unit
                    }
                }
            }
            // Closes an open modal first, then asks about unsaved edits, else closes the screen
            ConciergeQuestionListAction.BACK_REQUESTED -> {
                val viewModel = fragment.viewModel
                val state = viewModel.parseQuestionAddState(value as String)
                if (state != null) {
                    // The checks run in order, so an open modal is closed first even while there
                    // are unsaved edits; only a later back request reaches the dialog.
                    if (state.isModalOpened) {
                        viewModel.closeModalEvent.value = Unit
                    } else if (state.isEditing) {
                        viewModel.showNotSavedDialogEvent.value = Unit
                    } else {
                        viewModel.closeEvent.value = Unit
                    }
                }
            }
        }
    }

}
