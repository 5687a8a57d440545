/*
 * One observer type serves the transfer token request activity's LiveData, and observerType
 * chooses the reaction. 0 syncs the email field, 1 enables the footer button, 2 shows or hides the
 * progress dialog, 3 opens the finish screen, and any other value shows the error.
 */
package com.mivalin.meldevel.feature.login.transfer

import android.content.Intent
import android.widget.Button
import com.mivalin.meldevel.domain.model.user.Email
import error.showError

class UserTransferTokenRequestObserver(
    private val activity: UserTransferTokenRequestActivity,
    private val observerType: Int
) : (Any?) -> Unit {

    /**
     * Each branch casts s to the type it expects, so pairing an observerType with the wrong
     * LiveData throws ClassCastException.
     */
    override fun invoke(s: Any?) {
        when (observerType) {
            0 -> {
                activity.binding.email.run {
                    val oldText = text.toString()
                    val newText = (s as Email).value
                    // setText is skipped when the text already matches, which avoids resetting the
                    // field's text and cursor.
                    if (newText != oldText) setText(newText)
                }
            }
            1 -> {
                with(activity.binding.footerView as Button) {
                    isEnabled = s as Boolean
                }
            }
            2 -> {
                val dialog = activity.progressDialog
                if (s as Boolean) dialog.show() else dialog.dismiss()
            }
            3 -> {
                // fails if the navigator has not been injected yet
                activity.navigator
                val intentUserTokenRequestFinish = Intent(
                    activity,
                    UserTransferTokenRequestFinishActivity::class.java
                )
                activity.startActivity(intentUserTokenRequestFinish)
            }
            else -> {
                showError(s as Throwable, activity, null)
            }
        }
    }
}
