/*
 * Asks the user to confirm removing a question. When the question has answers, the message
 * includes an expended-points comment; otherwise an empty string is formatted in.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal fun BestAnswerHandler.showRemoveQuestionConfirm(question: Question) {
    val expendPointsComment = if (question.answeredStatus.answeredCount.value == 0) {
        ""
    } else {
        fragment.getString(R.string.question_show_question_remove_expend_point_comment)
    }
    MaterialAlertDialogBuilder(fragment.requireActivity())
        .setTitle(R.string.confirm)
        .setMessage(
            fragment.getString(
                R.string.question_show_question_remove_confirm_format,
                expendPointsComment
            )
        )
        .setPositiveButton(R.string.yes, QuestionItemDialogListener(fragment, question, 0))
        .setNegativeButton(R.string.no, null)
        .show()
}
