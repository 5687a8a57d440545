/*
 * Verifies a transfer token through the verify activity's view model while a progress dialog is
 * shown. On success it logs an AccountTransferComplete analytics event typed as a magic link. It
 * then shows a completion dialog whose button is handled by ArticleDialogClickListener. On failure
 * it shows the error.
 */
package com.mivalin.meldevel.feature.login.transfer

import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.article.ArticleDialogClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import network.api.showError
import app.model3.LoginLinkType

class UserTransferVerifyCoroutine(
    private val activity: UserTransferVerifyActivity
) {
    suspend operator fun invoke() {
        activity.progressDialog.show()
        // runCatching collects any throwable from verifyToken, so the dismiss below runs after
        // either outcome.
        runCatching {
            activity.viewModel.verifyToken(activity.token.orEmpty())
        }
            .onSuccess {
                // The Type parameter carries the magic link's type value.
                val parameters = mapOf(
                    analyticsParameterType to LoginLinkType.MAGIC_LINK.type
                )
                activity.tracker.trackEvent(analyticsEventAccountTransferComplete, parameters)

                MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.login_email_verify_token_complete_title)
                    .setMessage(R.string.login_email_verify_token_complete_description)
                    .setPositiveButton(
                        R.string.login_email_verify_token_complete_next_button,
                        ArticleDialogClickListener(activity, 4)
                    )
                    .show()
            }
            .onFailure {
                showError(it, activity, null)
            }
        activity.progressDialog.dismiss()
    }

    companion object {
        private const val analyticsEventAccountTransferComplete = "AccountTransferComplete"
        private const val analyticsParameterType = "Type"
    }
}
