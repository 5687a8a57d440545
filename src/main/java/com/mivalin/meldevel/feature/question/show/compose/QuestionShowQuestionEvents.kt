/*
 * Bundles every callback the question view sends to its host, so the view can hold and replace
 * them as one value. onClickedFavorite is a suspend function, so it must be called from a
 * coroutine, such as one launched in the view's effect scope.
 */
package com.mivalin.meldevel.feature.question.show.compose

import com.mivalin.meldevel.domain.model.question.Question

public data class QuestionShowQuestionEvents(
    val onLookedZoomImageNavigation: () -> Unit,
    val onLookedCanFavorite: () -> Unit,
    val onClickedUserIcon: (String) -> Unit,
    val onClickedFavorite: suspend (Question) -> Unit,
    val onClickedImage: (String) -> Unit,
    val onClickedTag: (Question.Tag) -> Unit,
    val onClickedClosedFaqHere: () -> Unit,
    val onClickedPostAdditionalContent: (Question) -> Unit,
    val onClickedCloseAnswer: (Question) -> Unit,
    val onClickedRemoveQuestion: (Question) -> Unit,
    val onClickedRepostQuestion: (Question) -> Unit,
    val onClickedViolationReport: (String, String?) -> Unit,
    val onClickedMuteTag: () -> Unit,
    val onClickedLink: (String, String?, String?) -> Unit,
)
