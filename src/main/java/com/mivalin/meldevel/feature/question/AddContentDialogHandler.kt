/*
 * Shows a confirmation dialog for one question; choosing the positive button hands the fragment
 * from the BestAnswerHandler and that question to a QuestionItemDialogListener.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** 質問への追記を確認するダイアログを表示する */
internal class AddContentDialogHandler(
    private val handler: BestAnswerHandler,
) : (Question) -> Unit {
    override fun invoke(question: Question) {
        val f = handler.fragment
        // A theme override of 0 keeps the activity's dialog theme; the cancel button has no
        // listener, so it only closes the dialog.
        MaterialAlertDialogBuilder(f.requireActivity(), 0)
            .setTitle(R.string.add_question_additional_content_dialog_title)
            .setMessage(R.string.add_question_additional_content_dialog_description)
            .setPositiveButton(
                R.string.add_question_additional_content_dialog_add,
                QuestionItemDialogListener(f, question, 1),
            )
            .setNegativeButton(R.string.add_question_additional_content_dialog_cancel, null)
            .show()
    }
}
