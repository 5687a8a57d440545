/*
 * Shows one question inside a classic Android view by hosting a Compose tree. The host pushes data
 * and callbacks through setContent, and Content draws from them. Both are held in Compose snapshot
 * state, so each setContent call leads to recomposition. While a question is present, Content
 * draws QuestionShowQuestion and, based on a locally remembered menu type, one of two menu bottom
 * sheets whose choices are routed to the matching event callbacks.
 */
package com.mivalin.meldevel.feature.question.show.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.designsystem.MamariThemeForMode
import kotlinx.coroutines.CoroutineScope

public class QuestionShowAlvoNoView(context: Context) :
    AbstractComposeView(context = context) {

    init {
        // Disposes the composition when the view leaves its window or is released from a pooling
        // container, so the composition does not outlive its view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
    }

    /**
     * Stays null until setContent is called; while it is null, Content draws nothing inside the
     * theme.
     */
    private var uiState by mutableStateOf<QuestionShowQuestionUiState?>(value = null)
    /**
     * No-op defaults let Content read every callback before the host supplies real ones.
     */
    private var uiEvents by mutableStateOf(
        value = QuestionShowQuestionEvents(
            onLookedZoomImageNavigation = {},
            onLookedCanFavorite = {},
            onClickedTag = {},
            onClickedClosedFaqHere = {},
            onClickedLink = { _, _, _ -> },
            onClickedImage = { },
            onClickedUserIcon = { },
            onClickedFavorite = { },
            onClickedPostAdditionalContent = { _ -> },
            onClickedCloseAnswer = { _ -> },
            onClickedRemoveQuestion = { _ -> },
            onClickedRepostQuestion = { _ -> },
            onClickedViolationReport = { _, _ -> },
            onClickedMuteTag = { },
        )
    )

    @Composable
    override fun Content() {
        // Uses the lifecycle scope of the view tree's owner when one is found, so launched work
        // follows that lifecycle; otherwise it uses a scope tied to this composition.
        val viewEffectScope: CoroutineScope = findViewTreeLifecycleOwner()
            ?.lifecycleScope ?: rememberCoroutineScope()
        // Which menu bottom sheet is shown, if any.
        val bottomSheetType = remember { mutableStateOf<QuestionMenuType?>(null) }
        MamariThemeForMode {
            // Copied to a local so the null check can smart-cast; a delegated property cannot be
            // smart-cast.
            val state = uiState
            if (state != null) {
                val question = state.question
                QuestionShowQuestion(
                    Modifier.padding(PaddingValues(horizontal = 2.dp, vertical = 4.dp)),
                    viewEffectScope,
                    question,
                    state.me,
                    state.enableLinkify,
                    state.isLookedZoomImageNavigation,
                    state.isLookedCanFavorite,
                    uiEvents.onLookedZoomImageNavigation,
                    uiEvents.onLookedCanFavorite,
                    uiEvents.onClickedUserIcon,
                    uiEvents.onClickedFavorite,
                    uiEvents.onClickedImage,
                    uiEvents.onClickedTag,
                    uiEvents.onClickedClosedFaqHere,
                    { bottomSheetType.value = QuestionMenuType.MyQuestion },
                    { bottomSheetType.value = QuestionMenuType.OtherQuestion },
                    uiEvents.onClickedLink,
                )
                // Set by the two menu lambdas passed to QuestionShowQuestion above and reset to
                // null by each sheet's onDismiss, so at most one sheet is shown at a time.
                when (bottomSheetType.value) {
                    null -> Unit
                    QuestionMenuType.MyQuestion -> QuestionShowMeOptionsBottomSheet(
                        question = question,
                        onDismiss = { bottomSheetType.value = null },
                        onOptionSelected = { action ->
                            when (action) {
                                // Only these two actions are forwarded to the host; any other
                                // MenuAction is ignored here.
                                MenuAction.POST_ADDITIONAL_CONTENTS -> uiEvents.onClickedPostAdditionalContent(question)
                                MenuAction.CLOSE_ANSWER -> uiEvents.onClickedCloseAnswer(question)
                                else -> Unit
                            }
                        },
                        onRemoveQuestion = uiEvents.onClickedRemoveQuestion,
                        onRepostQuestion = uiEvents.onClickedRepostQuestion,
                        onLookedZoomImageNavigation = {},
                    )
                    // Here a selection sets bottomSheetType to null before dispatching, which
                    // closes the sheet.
                    QuestionMenuType.OtherQuestion -> QuestionShowOtherOptionsBottomSheet(
                        question = question,
                        onDismiss = { bottomSheetType.value = null },
                        onMenuSelected = { target, action ->
                            bottomSheetType.value = null
                            when (action) {
                                // The question id goes first and the user id second, both as
                                // strings.
                                ReportOrMuteAction.VIOLATION_REPORT ->
                                    uiEvents.onClickedViolationReport(target.id.value.toString(), target.user.id.value.toString())
                                ReportOrMuteAction.MUTE_TAGS -> uiEvents.onClickedMuteTag()
                            }
                        },
                        onPostQuestion = {},
                    )
                }
            }
        }
    }

    /**
     * Replaces both values at once, and the next recomposition reads them; passing a null uiState
     * removes the question and any open sheet from the screen.
     */
    public fun setContent(
        uiState: QuestionShowQuestionUiState?,
        uiEvents: QuestionShowQuestionEvents,
    ) {
        this.uiState = uiState
        this.uiEvents = uiEvents
    }
}
