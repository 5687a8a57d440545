/*
 * Shows a repost confirmation dialog for the given question and passes the question in its
 * arguments under the key question_show.
 */
package com.mivalin.meldevel.feature.question

import androidx.core.os.bundleOf
import com.mivalin.meldevel.domain.model.question.Question

class ShowQuestionFunction(private val fragmentActivity: BestAnswerHandler) : (Question) -> Unit {
    override fun invoke(p1: Question) {
        // Looking up an existing dialog by the class's simple name first keeps a second copy from
        // being shown while one is already open.
        if (fragmentActivity.fragment.requireFragmentManager().findFragmentByTag(
                RepostConfirmDialogFragment::class.java.simpleName
            ) == null
        ) {
            val dialog = RepostConfirmDialogFragment().apply {
                arguments = bundleOf("question_show" to p1)
            }
            dialog.show(
                fragmentActivity.fragment.requireFragmentManager(),
                RepostConfirmDialogFragment::class.java.simpleName
            )
        }
    }
}
