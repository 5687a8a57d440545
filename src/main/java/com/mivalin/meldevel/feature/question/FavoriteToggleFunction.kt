/*
 * Toggles a question's favorite state through the handler's fragment. A question not yet a
 * favorite is added, and any other is removed.
 */
package com.mivalin.meldevel.feature.question

import com.mivalin.meldevel.domain.model.question.Question

class FavoriteToggleFunction(
    private val receiver: BestAnswerHandler
) : suspend (Question) -> Unit {
    override suspend fun invoke(question: Question) {
        val fragment = receiver.fragment
        // The category id property is sent only on the adding path, and always before the add
        // call.
        if (!question.isFavorite) {
            val tracker = fragment.tracker
            tracker.sendIntProperty(
                "LastQuestionFavoriteCategory",
                question.category.id.value,
                tracker.defaultDestinations
            )
            fragment.addFavorite(question)
        } else {
            fragment.removeFavorite(question)
        }
    }
}
