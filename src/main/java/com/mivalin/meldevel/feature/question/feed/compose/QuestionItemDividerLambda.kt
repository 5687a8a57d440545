/*
 * Wraps one question row for use inside a Box: calling it with a BoxScope draws VeltaZoQuestion
 * with the stored question, flags and callbacks, and with maxLines fixed at 4.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.mivalin.meldevel.domain.model.question.Question

class QuestionItemDividerLambda(
    val question: Question,
    val isSelected: Boolean,
    val isHighlighted: Boolean,
    val onQuestionClick: (Question) -> Unit,
    val onActionClick: (Question) -> Unit,
) {
    @Composable
    operator fun invoke(scope: BoxScope) {
        VeltaZoQuestion(
            question = question,
            isSelected = isSelected,
            isHighlighted = isHighlighted,
            maxLines = 4,
            onQuestionClick = onQuestionClick,
            onActionClick = onActionClick,
        )
    }
}
