/*
 * Builds a coroutine block that re-saves the stored linked-account promotion; runCatching swallows
 * any failure, including the fetch error rethrown by getOrThrow.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.promotion.UserLinkedAccountPromotion
import kotlinx.coroutines.CoroutineScope

fun linkedAccountPromotionSuspend(viewModel: QuestionViewModel2): suspend CoroutineScope.() -> Unit = {
    runCatching {
        val savedPromotion = viewModel.userLinkedAccountsRepository.fetchPromotion().getOrThrow()
        // When shouldShow() holds, saves a copy with the same status and true as the second flag.
        val passedPromotion = if (savedPromotion.shouldShow()) {
            UserLinkedAccountPromotion(
                savedPromotion.userLinkedAccountsStatus,
                true
            )
        } else {
            savedPromotion
        }
        viewModel.userLinkedAccountsRepository.savePromotion(passedPromotion)
    }
}
