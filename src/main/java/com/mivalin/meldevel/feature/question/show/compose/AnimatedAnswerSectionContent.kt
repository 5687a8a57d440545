/*
 * Renders the question image area in one of two forms chosen by isExpanded: the uploaded image
 * with a click callback built from the enabled, expanded and favorite states, or a filter image
 * whose content step invokes an action on the shared progress state. Both branches cache their
 * action object with remember, so recomposition reuses it until a key changes.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.article.top.compose.StateUpdateAction

/**
 * 質問画像表示セクション
 */
internal class AnimatedAnswerSectionContent(
    private val columnScope: ColumnScope,
    private val question: Question,
    private val expandedState: MutableState<Boolean>,
    private val isEnabled: Boolean,
    private val favoriteState: State<Boolean>,
    private val onToggled: (Boolean) -> Unit,
    private val progressState: MutableState<Boolean>
) {
    @Composable
    fun AnimatedContentScope.Content(isExpanded: Boolean) {
        when (isExpanded) {
            true -> {
                // The keys are the state holders themselves, not their values; the lambda reads
                // favoriteState.value only when it runs, so onToggled receives the current
                // favorite flag without the callback being rebuilt on each change.
                val onLoadCallback = remember(isEnabled, favoriteState, expandedState, onToggled) {
                    // Kind 1 of the load callback: on load the progress clears and the flag is passed on;
                    // it has no fallback of its own.
                    ImageLoadCallback(isEnabled, expandedState, { onToggled(favoriteState.value) }, mutableStateOf({}))
                }
                QuestionShowUserUploadedImage(
                    modifier = with(columnScope) {
                        Modifier
                            .fillMaxWidth()
                            .height(180.dp)
                            .align(Alignment.CenterHorizontally)
                    },
                    imageUrl = question.image.url.value,
                    showOverlay = expandedState.value,
                    onClick = onLoadCallback
                )
            }
            false -> {
                // Rebuilt only when a different progress state holder is passed, so repeated
                // recompositions invoke the same action instance.
                val onClickShow = remember(progressState) { StateUpdateAction(progressState, 26) }
                QuestionShowFilterImage(
                    modifier = Modifier
                        .fillMaxWidth(),
                    content = { onClickShow.invoke() }
                )
            }
        }
    }
}
