package com.mivalin.meldevel.feature.circle.chat

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The snackbar slot of sixteen screens' scaffolds (a composable content lambda: invoked with the
 * Composer and the changed flags); each draws a SnackbarHost for the screen's state. [caseIndex]
 * names the screen: 0 the circle chat (BelroTraScaffold), 1 question additional content, 2 question
 * add chat, 3 answer request questions, 4 unanswered matching questions, 5 question post history,
 * 6 question watched history, 7 region setting, 8 setting app, 9 contraception visible setting,
 * 10 daily message setting, 11 mute tag setting, 12 tutorial, 13 block user, 14 my profile,
 * 15 user profile, any other value the scrollable video screen.
 */
class SnackbarHostContent(
    @JvmField val snackbarHostState: SnackbarHostState,
    @JvmField val caseIndex: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(composer: Any?, changed: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
        return Unit
    }

    private val content: @Composable () -> Unit = {
        if (caseIndex == 0) {
            // Only the chat pads the host: by the safe-drawing insets of the bottom and the sides,
            // so the snackbar keeps clear of bottom bars and side cutouts while the top is ignored.
            SnackbarHost(
                snackbarHostState,
                Modifier.windowInsetsPadding(
                    WindowInsets.safeDrawing.only(WindowInsetsSides.Bottom + WindowInsetsSides.Horizontal)
                ),
            )
        } else {
            SnackbarHost(snackbarHostState)
        }
    }
}
