/*
 * Holds serializable question add state whose two flags arrive as strings; each reads true only
 * when it is exactly "true", so "TRUE" or "1" give false.
 */
package com.mivalin.meldevel.feature.concierge

import kotlinx.serialization.Serializable

class ConciergeQuestionAddWebViewViewModel {

    @Serializable
    internal data class ConciergeQuestionAddState(
        private val editing: String,
        private val modalOpened: String,
    ) {

        val isEditing: Boolean
            get() = editing == "true"

        val isModalOpened: Boolean
            get() = modalOpened == "true"

    }

}
