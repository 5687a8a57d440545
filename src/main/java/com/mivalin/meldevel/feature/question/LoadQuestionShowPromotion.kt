/*
 * Reads the question-show promotion state from the child repository, may rebuild it, and saves it
 * back; any exception, including a failed repository cast, is swallowed.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.promotion.AddChildPromotion
import com.mivalin.meldevel.infra.repository.AddChildPromotionRepository

class LoadQuestionShowPromotion(private val viewModel: QuestionViewModel2) {
    suspend operator fun invoke() {
        try {
            val repository = viewModel.childRepository as AddChildPromotionRepository
            val value = repository.buildOnQuestionShow().let {
                val old = it.children
                // Rebuilt with true only for a non-default state whose popup is not yet looked at
                // and whose children list is empty.
                if (it != AddChildPromotion.OnQuestionShow.defaultInstance &&
                    !it.isLookedPromotionPopup && old.value.isEmpty()) {
                    AddChildPromotion.OnQuestionShow(true, old)
                } else it
            }
            repository.saveQuestionShown(value)
        } catch (e: Throwable) {
            // NOP
        }
    }
}
