/*
 * Handles a tap on the link alert in question detail. The tap is always logged through the
 * fragment's tracker, and the URL is opened only when it is external; an internal link is logged
 * and otherwise ignored.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import com.mivalin.meldevel.domain.model.question.Question

/**
 * 質問内のリンクのアラートがクリックされたときの処理
 */
class QuestionLinkAlertClickHandler(
    private val handler: BestAnswerHandler,
) : (Question, String, Boolean) -> Unit {
    override fun invoke(
        question: Question,
        url: String,
        isExternalUrl: Boolean
    ) = with(handler.fragment) {
        tracker.trackQuestionDetailLinkAlertClick(null, question.id, url, isExternalUrl)
        if (isExternalUrl) {
            navigator.openUri(requireActivity(), Uri.parse(url))
        }
    }
}
