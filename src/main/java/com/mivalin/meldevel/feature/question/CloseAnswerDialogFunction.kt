/*
 * Asks for confirmation before closing answers on a question. The close button hands the question
 * to QuestionItemDialogListener with selector 2 on the handler's fragment; cancel only dismisses
 * the dialog.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class CloseAnswerDialogFunction(
    private val handler: BestAnswerHandler,
) : (Question) -> Unit {
    override fun invoke(question: Question) {
        // requireActivity throws when the fragment is detached, so this must run while it is
        // attached.
        MaterialAlertDialogBuilder(handler.fragment.requireActivity(), 0)
            .setTitle(R.string.close_answer_dialog_title)
            .setMessage(R.string.close_answer_dialog_description)
            .setPositiveButton(R.string.close_answer_dialog_close, QuestionItemDialogListener(handler.fragment, question, 2))
            .setNegativeButton(R.string.close_answer_dialog_cancel, null)
            .show()
    }
}
