/*
 * Handles a click on a popular question in a daily message. It logs a PopularQuestionClick event.
 * Users whose billing status is not Free then open the question through the host fragment's
 * navigator with the DailyMessage referrer, while Free users get QuestionDetailActivity started
 * directly.
 */
package com.mivalin.meldevel.feature.dailymessage

import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.question.IndexSelectionListener
import com.mivalin.meldevel.feature.question.QuestionDetailActivity
import app.model3.PopularSource as StartingPoint

class DailyMessagePopularQuestionListener(private val fragment: DailyMessageAdapter) : IndexSelectionListener {
    override fun onIndexChanged(questionId: Int) {
        // Does nothing when the adapter has no click listener, since the host fragment is reached
        // only through that listener.
        val clickListener = fragment.clickListener ?: return
        val hostFragment = clickListener.fragment
        // This value is logged on both paths, although the Free path passes UNDEFINED to the
        // activity.
        val startingPoint = StartingPoint.DAILY_MESSAGE_POPULAR_QUESTION
        hostFragment.tracker.trackEvent("PopularQuestionClick", mapOf("Content" to startingPoint.value))
        if (hostFragment.viewModel.userRepository.currentUser.billingStatus != User.BillingStatus.Free) {
            hostFragment.navigator.openQuestion(
                hostFragment.requireActivity(),
                questionId,
                ReferrerType.DailyMessage
            )
            return
        }
        // Free users open the question screen directly without a referrer
        val context = hostFragment.requireContext()
        context.startActivity(
            QuestionDetailActivity.createIntent(context, questionId, null, StartingPoint.UNDEFINED)
        )
    }
}
