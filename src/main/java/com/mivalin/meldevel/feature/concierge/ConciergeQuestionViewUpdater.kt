/*
 * Applies one kind of screen update to ConciergeQuestionShowWebViewActivity. The kind is chosen at
 * construction, and the value passed to invoke is cast to the type that kind expects. A value of
 * the wrong type throws ClassCastException. Kinds 0 to 8 toggle progress, show messages, sync
 * text, set the title or toggle controls. Kind 5 finishes the activity, and any other kind builds
 * and shows a prompt whose two buttons use AlertButtonListener kinds 0 and 1.
 */
package com.mivalin.meldevel.feature.concierge

import com.mivalin.meldevel.R
import errorhandler.showError
import snackbar.showSnackbar
import views.hide
import views.show

class ConciergeQuestionViewUpdater(
    private val activity: ConciergeQuestionShowWebViewActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val isShown = p1 as Boolean
                if (isShown) activity.progressDialog.show() else activity.progressDialog.hide()
            }

            1 -> {
                val minLength = p1 as Int
                val root = activity.binding.root
                // The minimum length fills the message's format argument; for example, 10 gives
                // the message built with 10.
                val message = activity.getString(R.string.error_input_min_length_validation, minLength)
                // -1: Snackbar.LENGTH_SHORT
                root.showSnackbar(message, -1)
            }

            2 -> {
                val error = p1 as Throwable
                showError(error, activity, null)
            }

            3 -> {
                val text = p1 as String
                // Skipping an equal value avoids calling setText, which would fire text watchers
                // again and move the cursor.
                if (activity.binding.editText.text.toString() != text) {
                    activity.binding.editText.setText(text)
                }
            }

            4 -> {
                // When false, the back callback no longer intercepts back presses.
                activity.onBackPressedCallback.isEnabled = p1 as Boolean
            }

            5 -> {
                activity.finish()
            }

            6 -> {
                activity.binding.toolbar.title = p1 as String
            }

            7 -> {
                val isVisible = p1 as Boolean
                if (isVisible) {
                    activity.binding.inputFormLayout.show()
                } else {
                    activity.binding.inputFormLayout.hide()
                }
            }

            8 -> {
                activity.binding.submitButton.isEnabled = p1 as Boolean
            }

            else -> nd.b_2(activity, 0)
                .e(activity.getString(R.string.question_answering_alert))
                .k(activity.getString(R.string.stay_answering), AlertButtonListener(activity, 0))
                .g(activity.getString(R.string.destroy_answer), AlertButtonListener(activity, 1))
                .a(true)
                .show()
        }
    }
}
