package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import app.model3.QuestionViolationTarget

class ViolationReportAction(
    private val receiver: BestAnswerHandler
) : (Question.Id, User.Id) -> Unit {
    override fun invoke(questionId: Question.Id, answerUserId: User.Id) {
        val fragment = receiver.fragment
        // The menu (the question's bottom sheet) closes itself before this runs.
        // requireActivity throws if the fragment is not attached.
        val activity = fragment.requireActivity()
        val intent = ViolationReportActivity.newIntent(
            activity,
            QuestionViolationTarget(questionId.value),
            answerUserId.value
        )
        activity.startActivity(intent)
    }
}
