/*
 * Records a choice made on an answer link's alert, then opens the link only when the user chose to
 * open it.
 */
package com.mivalin.meldevel.feature.question

import android.net.Uri
import answer.Answer

fun BestAnswerHandler.handleAnswerLinkAlertClick(answer: Answer, url: String, open: Boolean) {
    fragment.tracker.trackQuestionDetailLinkAlertClick(answer.id, answer.questionId, url, open)
    if (open) {
        val activityNavigator = fragment.navigator
        val activity = fragment.requireActivity()
        activityNavigator.openUri(activity, Uri.parse(url))
    }
}
