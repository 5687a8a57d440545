/*
 * Marks an answer helpful when the user has a nickname. Otherwise it parks the answer in the
 * shared user view model and opens the nickname dialog for the MarkHelpful action.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import answer.Answer
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import app.model3.EngagementKind

internal class ShowMarkHelpfulOrLoginFunction(
    private val receiver: BestAnswerHandler,
) : suspend (Answer) -> Unit {

    override suspend fun invoke(p1: Answer) {
        // blockingSingle blocks this thread until the stream completes with exactly one item, and
        // the !! throws on a null value.
        val userObservable = (receiver.fragment.userRepository as UserRepositoryImpl)
            .userObservable
            .blockingSingle()
            .value!!
        if (userObservable.name.isBlank()) {
            // Without a nickname, remember the answer and ask for one first
            receiver.fragment.userSharedViewModel.dataSource = p1
            val parentFragmentManager = receiver.fragment.parentFragmentManager
            val type = EngagementKind.MarkHelpful
            val tag = NicknameRegisterDialogFragment::class.java.simpleName
            // Skips the dialog when one with this tag is already present, so repeated taps open
            // only one.
            if (parentFragmentManager.findFragmentByTag(tag) == null) {
                val dialog = NicknameRegisterDialogFragment()
                val bundle = Bundle()
                bundle.putString("ARG_ACTION", type.name)
                dialog.arguments = bundle
                dialog.show(parentFragmentManager, tag)
            }

        } else {
            receiver.fragment.sendHelpfulResult(p1)

        }
    }
}
