/*
 * Opens the violation report screen for an answer, passing the answer id as the report target
 * along with the answer author's id.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.answer.AnswerId
import com.mivalin.meldevel.domain.model.user.User
import app.model3.AnswerViolationTarget

fun BestAnswerHandler.launchViolationReport(
    answerId: AnswerId,
    answerUserId: User.Id,
) {
    fragment.navigator
    // requireActivity throws if the fragment is detached.
    val context = fragment.requireActivity()
    context.startActivity(
        ViolationReportActivity.newIntent(
            context = context,
            target = AnswerViolationTarget(answerId.value),
            answerUserId = answerUserId.value,
        ),
    )
}
