package com.mivalin.meldevel.feature.question.top

/**
 * Passes the visibility flag to the fragment's events through emit, so callers need a coroutine.
 */
internal suspend fun visibilityEmitLambda(
    fragment: QuestionTopFragment,
    isVisibleToUser: Boolean
) {
    fragment.events.emit(isVisibleToUser)
}
