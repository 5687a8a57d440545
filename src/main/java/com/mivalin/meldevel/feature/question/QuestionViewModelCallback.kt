/*
 * Callback bound to a QuestionViewModel and a kind. Kind 0 copies the current user's name into the
 * view model's text. Any other kind takes an EditDefaultNickNamePromotion, sets its looked flag
 * when it still applies, and writes it back through the user repository.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.promotion.EditDefaultNickNamePromotion
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.mivalin.meldevel.infra.repository.editDefaultNickNamePromotion
import kotlinx.coroutines.runBlocking
import com.mivalin.meldevel.util.ValueHolder
import app.network.resource.UserFullResource

class QuestionViewModelCallback(
    private val viewModel: QuestionViewModel,
    private val kind: Int
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                // The holder's value is forced non-null, so an empty holder throws
                // NullPointerException.
                viewModel.mutableText.value = ((p1 as ValueHolder<*>).value!! as UserFullResource).name
            }
            else -> {
                val editDefaultNickNamePromotion = p1 as EditDefaultNickNamePromotion
                // Only a promotion still carrying the default nickname is marked as shown
                val updatedEditDefaultNickNamePromotion =
                    if (editDefaultNickNamePromotion == EditDefaultNickNamePromotion.defaultInstance || editDefaultNickNamePromotion.isLookedPopup || editDefaultNickNamePromotion.userName.value != "はじめてのママリ\uD83D\uDD30") {
                        editDefaultNickNamePromotion
                    } else {
                        EditDefaultNickNamePromotion(editDefaultNickNamePromotion.userName, true)
                    }
                // runBlocking holds the calling thread until the suspend write finishes, so the
                // callback returns only after the promotion is stored.
                runBlocking {
                    (viewModel.userRepository as UserRepositoryImpl).editDefaultNickNamePromotion(
                        updatedEditDefaultNickNamePromotion
                    )
                }
            }
        }
        return Unit
    }
}
