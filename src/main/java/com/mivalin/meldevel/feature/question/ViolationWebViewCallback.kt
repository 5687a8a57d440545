/*
 * Intercepts navigation in the violation-report web view. A path starting with /violation/cancel
 * closes the activity. A path starting with /violation/complete records a report event and then
 * closes it. Any other URL is left to the web view, and the remaining controller hooks do nothing.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import com.mivalin.meldevel.domain.model.user.UserIdFactory
import com.mivalin.meldevel.feature.webview.WebViewController
import app.model3.AnswerViolationTarget
import app.model3.QuestionViolationTarget

class ViolationWebViewCallback(
    val owner: QuestionWebViewFragment,
) : WebViewController {
    override fun loadUrl(url: String?) {}

    override fun shouldOverrideUrl(url: String?): Boolean {
        // A null URL is never intercepted.
        val url = url?.let(Uri::parse) ?: return false
        if (url.path?.let {
                it.startsWith("/violation/cancel")
            } == true
        ) {
            owner.requireActivity().finish()
            return true
        }
        if (url.path?.let {
                it.startsWith("/violation/complete")
            } == true
        ) {
            // The event name follows the target kind. secondaryLazy must hold an Int, and UserId
            // is sent only when the id built from it is valid; otherwise the event has no
            // parameters. A target of neither kind logs nothing but still closes the activity.
            when (owner.primaryLazy.value) {
                is AnswerViolationTarget -> owner.tracker.trackEvent(
                    "ViolateAnswer",
                    UserIdFactory.idFrom(owner.secondaryLazy.value as Int).let { userId ->
                        if (userId.isValid()) mapOf("UserId" to userId.value) else emptyMap()
                    },
                )

                is QuestionViolationTarget -> owner.tracker.trackEvent(
                    "ViolateQuestion",
                    UserIdFactory.idFrom(owner.secondaryLazy.value as Int).let { userId ->
                        if (userId.isValid()) mapOf("UserId" to userId.value) else emptyMap()
                    },
                )
            }
            owner.requireActivity().finish()
            return true
        }
        return false
    }

    override fun reload() {}

    override fun onBackPressed() {}
}
