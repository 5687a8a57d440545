/*
 * Wraps a suspend favorite handler for one question, setting the shared progress flag to true
 * before the handler runs and back to false once it returns.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.MutableState
import com.mivalin.meldevel.domain.model.question.Question

class FavoriteClickAction(
    private val onClickedFavorite: suspend (Question) -> Unit,
    private val question: Question,
    private val isFavoriteProgress: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        isFavoriteProgress.value = true
        onClickedFavorite(question)
        isFavoriteProgress.value = false
    }
}
