/*
 * Sends an answer to the initial question and reports progress through showState: loading first,
 * then success with the response, or failure with the thrown error.
 */
package com.mivalin.meldevel.feature.concierge

internal suspend fun ConciergeQuestionShowWebViewViewModel.submitAnswer(answer: String) {
    showState.value = ConciergeLandingEvent

    val id = initialValue.questionId

    runCatching {
        val response = conciergeRepository.api.conciergeAnswerAdd(id, answer)
        tracker.trackConciergeAnswerAdd(currentIndex, id)
        // The typed text is cleared only after the call returns, so a failed send keeps it.
        answerText.value = ""
        showState.value = ConciergeQuestionSucceeded(
            result = response
        )
    }.onFailure { throwable ->
        showState.value = ConciergeFailedState(
            error = throwable,
        )
    }
}
