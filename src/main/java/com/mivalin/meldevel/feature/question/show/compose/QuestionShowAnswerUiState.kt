/*
 * Holds an answer, its parent question and the current user, plus two flags that shape how the
 * answer is shown.
 */
package com.mivalin.meldevel.feature.question.show.compose

import answer.Answer
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User

data class QuestionShowAnswerUiState(
    val answer: Answer,
    val parentQuestion: Question,
    val me: User,
    val enableLinkify: Boolean,
    val isLookedZoomImageNavigation: Boolean,
)
