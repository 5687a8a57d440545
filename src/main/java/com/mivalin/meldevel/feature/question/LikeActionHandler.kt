/*
 * Handles a like on an answer. It reads the current user once. If the user's name is blank, it
 * stores the answer in the shared view model and opens the nickname registration dialog with a
 * Like action argument; otherwise it sends the like at once.
 */
package com.mivalin.meldevel.feature.question

import android.os.Bundle
import answer.Answer
import app.model3.EngagementKind
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.util.ValueHolder
import app.network.resource.UserFullResource

suspend fun BestAnswerHandler.likeAnswer(answer: Answer) {
    // blockingSingle blocks the calling thread for the user observable's item, and the holder's
    // value is forced non-null, so an empty holder throws.
    val user = ((fragment.userRepository as UserRepositoryImpl).observeUser()
        .blockingSingle() as ValueHolder<*>).value!! as UserFullResource
    if (user.name.isBlank()) {
        // Without a nickname the user has to register one before the like is sent
        fragment.userSharedViewModel.dataSource = answer
        val parentFragmentManager = fragment.parentFragmentManager
        val type = EngagementKind.Like
        val tag = NicknameRegisterDialogFragment::class.java.simpleName
        // The tag lookup keeps a repeated tap from stacking a second dialog while one is already
        // showing.
        if (parentFragmentManager.findFragmentByTag(tag) == null) {
            val dialog = NicknameRegisterDialogFragment()
            val bundle = Bundle()
            bundle.putString("ARG_ACTION", type.name)
            dialog.arguments = bundle
            dialog.show(parentFragmentManager, tag)
        }
        return
    }
    fragment.sendLikeResult(answer)
}
