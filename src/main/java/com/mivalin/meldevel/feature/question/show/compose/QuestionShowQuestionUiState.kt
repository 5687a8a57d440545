/*
 * Bundles the question, the current user and three boolean display flags as read-only properties;
 * data-class equality lets equal states compare equal.
 */
package com.mivalin.meldevel.feature.question.show.compose

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User

data class QuestionShowQuestionUiState(
    val question: Question,
    val me: User,
    val enableLinkify: Boolean,
    val isLookedZoomImageNavigation: Boolean,
    val isLookedCanFavorite: Boolean
)
