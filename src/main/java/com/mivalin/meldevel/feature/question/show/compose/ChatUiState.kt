/*
 * Records the URL of a clicked link in a shared MutableState, so composables that read that state
 * can react to it. Every kind branch does the same thing: only LinkAnnotation.Url writes its url,
 * and other annotation types leave the state unchanged.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener

/**
 * Stores the URL of a clicked link in [state].
 */
class ChatUiState(
    private val state: MutableState<String?>,
    private val kind: Int,
) : LinkInteractionListener {
    override fun onClick(link: LinkAnnotation) {
        when (kind) {
            // A later click overwrites the earlier URL, and a non-Url annotation never clears it.
            0 -> if (link is LinkAnnotation.Url) {
                val url = link.url
                state.value = url
            }

            1 -> if (link is LinkAnnotation.Url) {
                val url = link.url
                state.value = url
            }

            else -> if (link is LinkAnnotation.Url) {
                val url = link.url
                state.value = url
            }
        }
    }
}
