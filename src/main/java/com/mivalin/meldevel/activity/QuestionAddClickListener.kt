/*
 * Opens a question form from MainActivity when clicked, with kind choosing which one. Kind 0 opens
 * the concierge form with the selected tab category's id, and kind 1 opens the plain form. Both
 * kinds require host to be a MainActivity. Both do nothing while the view model's referrer value
 * is null.
 */
package com.mivalin.meldevel.activity

import android.view.View
import app.core.common.model.DialogType
import app.core.common.ui.dialog.DialogHelper

class QuestionAddClickListener(private val kind: Int, private val host: Any) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        // kind must be 0 or 1, and any other value throws a NullPointerException.
        when (kind) {
            0 -> {
                val activity = host as MainActivity
                activity.viewModel().referrer.value?.let { settings ->
                    val fLabel = (host as MainActivity).viewModel().selectedTabCategory.get()
                    host.startActivity(ConciergeQuestionAddActivity.createIntent(host, settings, fLabel.id))
                }
            }
            1 -> {
                val activity = host as MainActivity
                // The user is read with blockingSingle on the click thread, and a null user value
                // throws.
                activity.viewModel().referrer.value?.let { settings ->
                    val plain = (host as MainActivity).userRepository().getUser().blockingSingle().value!!.name
                    // A blank user name shows a dialog instead of opening the question form.
                    if (plain.isBlank()) {
                        DialogHelper.show((host as MainActivity).supportFragmentManager, DialogType.Question)
                    } else {
                        host.startActivity(QuestionAddActivity.createIntent(host, settings, null))
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
