/*
 * Holds the form's text, category and chosen image, and derives emptiness, shortness and readiness
 * to post.
 */
package com.mivalin.meldevel.feature.question.add

import android.net.Uri
import com.mivalin.meldevel.domain.model.question.Question

data class QuestionAddUiState(
    val content: String,
    val categoryId: Question.Category.Id,
    val imageUri: Uri?,
) {
    /**
     * Whitespace still counts as content.
     */
    val isEmpty = content.isEmpty() && imageUri == null

    // Non-empty content shorter than 15 characters is treated as too short.
    val isShortContent = content.isNotEmpty() && content.length < 15
    /**
     * An image alone can't post; "hello" (5 characters) is short, so canSubmit is false.
     */
    val canSubmit = content.isNotEmpty() &&
        categoryId != Question.Category.Unknown.id &&
        !isShortContent
}
