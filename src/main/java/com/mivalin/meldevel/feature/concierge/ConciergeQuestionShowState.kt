/*
 * Holds the show page's concierge id and its answer-input flag, which only the exact string "true"
 * turns on.
 */
package com.mivalin.meldevel.feature.concierge

import kotlinx.serialization.Serializable

@Serializable
data class ConciergeQuestionShowState(
    private val showAnswerInput: String,
    val conciergeId: Int,
) {
    fun shouldShowAnswerInput(): Boolean {
        return showAnswerInput == "true"
    }
}
