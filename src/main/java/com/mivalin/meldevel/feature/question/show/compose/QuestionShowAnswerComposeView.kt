/*
 * Hosts the answer tree in a classic Android view. Callers create it with a Context and push data
 * through updateState, which writes two snapshot-state properties that Content reads. Until the
 * first call, uiState is null and Content draws nothing inside the theme. After that, every update
 * recomposes showAnswerTree with the new answer, question, user and callbacks. Coroutines started
 * by the tree use the view tree's lifecycle scope when one is found, and otherwise a scope tied to
 * this composition.
 */
package com.mivalin.meldevel.feature.question.show.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.designsystem.MamariThemeForMode
import com.mivalin.meldevel.feature.question.show.compose.showAnswerTree

/**
 * 回答ツリーを表示する Compose ビュー。
 *
 * [updateState] で状態が渡されるまでは何も描画しない。
 */
class QuestionShowAnswerComposeView(context: Context) : AbstractComposeView(context) {
    private var uiState by mutableStateOf<QuestionShowAnswerUiState?>(null)
    /**
     * Starts as no-op callbacks so Content always has events to pass. The fourth slot uses
     * AnswerTreeSuspendLambda, and the last two slots accept two and three arguments.
     */
    private var uiEvents by mutableStateOf(
        QuestionShowAnswerEvents(
            {},
            {},
            {},
            AnswerTreeSuspendLambda(),
            {},
            {},
            {},
            {},
            {},
            { _, _ -> },
            { _, _, _ -> },
        ),
    )

    init {
        // Disposes the composition when the view leaves the window or is released from a pooling
        // container such as a RecyclerView pool.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    }

    @Composable
    override fun Content() {
        val lifecycleOwner = findViewTreeLifecycleOwner()
        // A lifecycleScope lives until its owner is destroyed, even after this composition leaves.
        // rememberCoroutineScope is cancelled when the composition leaves.
        val coroutineScope = lifecycleOwner?.lifecycleScope ?: rememberCoroutineScope()
        MamariThemeForMode {
            // The value is copied into a local because a delegated property cannot be smart-cast
            // after the null check.
            val state = uiState
            if (state != null) {
                val events = uiEvents
                // answers is not passed here, so its default, the answer's childAnswers, supplies
                // the replies.
                showAnswerTree(
                    modifier = Modifier.padding(PaddingValues(horizontal = 8.dp, vertical = 4.dp)),
                    scope = coroutineScope,
                    answer = state.answer,
                    question = state.parentQuestion,
                    user = state.me,
                    enableLinkify = state.enableLinkify,
                    isLookedZoomImageNavigation = state.isLookedZoomImageNavigation,
                    onLookedZoomImageNavigation = events.onLookedZoomImageNavigation,
                    onClickedPoster = events.onClickedUserIcon,
                    onClickedPicture = events.onClickedImage,
                    onClickedBest = events.onClickedBest,
                    onClickedHelpful = events.onClickedHelpful,
                    onClickedLike = events.onClickedLike,
                    onClickedAnswerWrite = events.onClickedReplyToAnswer,
                    onClickedThreadWrite = events.onClickedReplyToReply,
                    onClickedAnswerDelete = events.onClickedDelete,
                    onClickedContentReport = events.onClickedViolationReport,
                    onClickedLink = events.onClickedLink,
                )
            }
        }
    }

    /**
     * 表示する状態とイベントを差し替える。
     */
    fun updateState(
        state: QuestionShowAnswerUiState,
        events: QuestionShowAnswerEvents,
    ) {
        // Both writes go to snapshot state, so Content recomposes with the new pair. No other
        // method changes these properties.
        uiState = state
        uiEvents = events
    }
}
