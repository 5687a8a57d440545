/*
 * Handles a tap on a related popular question. It picks a tracking source by whether the tag
 * section is visible and logs a click event. It then opens the question through the navigator or
 * through a detail intent, depending on the current user's billing status.
 */
package com.mivalin.meldevel.feature.question

import kotlinx.coroutines.runBlocking
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import app.model3.PopularSource
import app.model3.RelatedPopularQuestionEvent
import app.util4.AppHelpers

class PopularQuestionClickListener(
    private val clickEvent: QuestionShowListAdapter,
    private val popularQuestion: RelatedPopularQuestionEvent
) : IndexSelectionListener {
    override fun onIndexChanged(position: Int) {
        val activity = clickEvent.clickHandler.fragment.requireActivity()
        val query = popularQuestion.viewModel.query
        val source = clickEvent.clickHandler.fragment.let {
            if (it.questionViewModel.isTagSectionVisible) {
                PopularSource.QUESTION_SHOW_POPULAR_QUESTION_BY_TAG
            } else {
                PopularSource.QUESTION_SHOW_POPULAR_QUESTION
            }
        }
        clickEvent.clickHandler.fragment.tracker.apply {
            trackEvent("PopularQuestionClick", mapOf("Content" to source.value))
        }
        // runBlocking blocks the calling thread until getCurrentUser returns, and the cast throws
        // if the repository is another implementation.
        val user = runBlocking { (clickEvent.clickHandler.fragment.userRepository as UserRepositoryImpl).getCurrentUser() }
        // Any non-Free status goes through the navigator with a QuestionShow referrer, while Free
        // users get a detail intent that also carries the query and source; in both cases the
        // index is used directly as the question id.
        if (user.billingStatus != User.BillingStatus.Free) {
            clickEvent.clickHandler.fragment.navigator.openQuestion(
                context = activity,
                questionId = position,
                referrer = ReferrerType.QuestionShow
            )
        } else {
            activity
                .startActivity(
                    AppHelpers.createQuestionDetailIntent(
                        clickEvent.clickHandler.fragment.requireContext(),
                        position,
                        query,
                        source
                    )
                )
        }
    }
}
