/*
 * Draws the owner's menu for a question as one list item per MenuAction entry, in the enum's
 * order, followed by a bottom gap. For each entry, the matching flag decides both whether the row
 * is clickable and the item's selected value. Removal has no flag and is always enabled. A tap
 * calls the callback for that action with the stored question and then calls
 * onLookedZoomImageNavigation. The class is a composable lambda taking a ColumnScope, so a caller
 * invokes it with that scope.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItemDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.ui.compose.verticalSpace

/**
 * 自分の質問に対するメニュー項目を並べるボトムシートの内容を描画する。
 *
 * [canPostAdditionalContents] が false のとき「追加投稿」項目を disabled で表示する。
 * 質問の削除は常に選択できる。
 */
class ShowMeOptionsBottomSheetContent(
    val canPostAdditionalContents: Boolean,
    val canCloseAnswer: Boolean,
    val canRepostQuestion: Boolean,
    val onOptionSelected: (Question) -> Unit,
    val question: Question,
    val onCloseAnswer: (Question) -> Unit,
    val onRemoveQuestion: (Question) -> Unit,
    val onRepostQuestion: (Question) -> Unit,
    val onLookedZoomImageNavigation: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Both when blocks below list every MenuAction entry, so any new entry must be mapped in
        // each before this compiles.
        MenuAction.entries.forEach { action ->
            val isActionEnabled = when (action) {
                MenuAction.POST_ADDITIONAL_CONTENTS -> canPostAdditionalContents
                MenuAction.CLOSE_ANSWER -> canCloseAnswer
                MenuAction.REMOVE_QUESTION -> true
                MenuAction.REPOST_QUESTION -> canRepostQuestion
            }
            // A disabled row is still drawn, with selected set to false, but clickable ignores
            // taps on it.
            QuestionShowMeOptionItem(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .clickable(
                            isActionEnabled,
                            onClick = {
                                when (action) {
                                    // onOptionSelected serves only the additional-post action.
                                    MenuAction.POST_ADDITIONAL_CONTENTS -> onOptionSelected(question)
                                    MenuAction.CLOSE_ANSWER -> onCloseAnswer(question)
                                    MenuAction.REMOVE_QUESTION -> onRemoveQuestion(question)
                                    MenuAction.REPOST_QUESTION -> onRepostQuestion(question)
                                }
                                onLookedZoomImageNavigation()
                            },
                        ),
                menu = action,
                selected = isActionEnabled,
                colors = ListItemDefaults.colors(
                    containerColor = BottomSheetDefaults.ContainerColor,
                ),
            )
        }
        // This is called once after the loop, so the 32 dp follows the last item rather than each
        // item.
        verticalSpace(32.dp)
    }
}
