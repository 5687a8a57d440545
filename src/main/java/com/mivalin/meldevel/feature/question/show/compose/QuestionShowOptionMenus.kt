/*
 * Builds the option bottom sheets of a question screen, one for the viewer's own question and one
 * for anyone else's. Each sheet is a ModalBottomSheet whose body is a content object invoked on
 * the sheet's ColumnScope. Each row is a full-width ListItem whose label is a string resource
 * chosen by an enum value. For the own-question sheet, availability flags are derived from the
 * question's status and additional text and passed to that content. For the other sheet, every
 * ReportOrMuteAction gets a row that reports the choice and then dismisses the sheet.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ListItemDefaults
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.ui.compose.verticalSpace
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItem
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question

/**
 * foo(Me)が投稿した質問オプションメニューのCell
 *
 * @param menu 選択したメニュー
 */
@Composable
internal fun QuestionShowMeOptionItem(
    modifier: Modifier = Modifier,
    menu: MenuAction,
    selected: Boolean,
    colors: ListItemColors
) {
    ListItem(
        headlineContent = {
            val text = if (selected) {
                // A selected row maps its action to a label. Any other MenuAction yields null,
                // which the elvis below turns into an empty string, so an unmapped action shows a
                // blank row.
                when (menu) {
                    MenuAction.REPOST_QUESTION -> R.string.repostQuestion
                    MenuAction.CLOSE_ANSWER -> R.string.close_question
                    MenuAction.REMOVE_QUESTION -> R.string.removeQuestion
                    MenuAction.POST_ADDITIONAL_CONTENTS -> R.string.add_contents_with_after_posting
                    else -> null
                }
            } else {
                // An unselected row always reads as cancel, whatever the menu value.
                R.string.cancel
            }?.let {
                stringResource(id = it)
            } ?: ""

            Text(text)
        },
        modifier = modifier.fillMaxWidth(),
        colors = colors
    )
}

/**
 * foo(Me)が投稿した質問オプションメニューのBottomSheet
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QuestionShowMeOptionsBottomSheet(
    modifier: Modifier = Modifier,
    question: Question,
    onDismiss: () -> Unit,
    onOptionSelected: (MenuAction) -> Unit,
    onRemoveQuestion: (Question) -> Unit,
    onRepostQuestion: (Question) -> Unit,
    onLookedZoomImageNavigation: (Question) -> Unit
) {
    // Additional content can be posted only while no additional text exists and the question is
    // not Closed. For example, non-empty additional text or a Closed status each give false.
    val canPostAdditionalContents = question.additionalText.value.isEmpty() && question.status !is Question.Status.Closed
    val canCloseAnswer = question.status !is Question.Status.Closed
    // The result of isUnansweredOverdue(true) decides whether reposting is offered.
    val canRepostQuestion = question.isUnansweredOverdue(true)
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismiss
    ) {
        // The content object is built here and invoked at once with the sheet's ColumnScope. The
        // add-content and close callbacks each ignore their argument and forward a fixed
        // MenuAction.
        ShowMeOptionsBottomSheetContent(
            canPostAdditionalContents = canPostAdditionalContents,
            canCloseAnswer = canCloseAnswer,
            canRepostQuestion = canRepostQuestion,
            onOptionSelected = { onOptionSelected(MenuAction.POST_ADDITIONAL_CONTENTS) },
            question = question,
            onCloseAnswer = { onOptionSelected(MenuAction.CLOSE_ANSWER) },
            onRemoveQuestion = onRemoveQuestion,
            onRepostQuestion = onRepostQuestion,
            onLookedZoomImageNavigation = onDismiss,
        )(this)
    }
}

/**
 * foo(Me)が投稿した質問以外に表示する質問オプションメニューのCell
 *
 * @param menu 選択したメニュー
 */
@Composable
internal fun QuestionShowOtherOptionItem(
    modifier: Modifier = Modifier,
    menu: ReportOrMuteAction,
    colors: ListItemColors
) {
    ListItem(
        headlineContent = {
            val text = when (menu) {
                ReportOrMuteAction.VIOLATION_REPORT -> stringResource(R.string.violation_report)
                ReportOrMuteAction.MUTE_TAGS -> stringResource(R.string.mute_no_interesting_tags)
            }
            Text(text)
        },
        modifier = modifier.fillMaxWidth(),
        leadingContent = {
            Icon(
                imageVector = when (menu) {
                    ReportOrMuteAction.VIOLATION_REPORT -> Icons.Filled.Warning
                    ReportOrMuteAction.MUTE_TAGS -> Icons.Filled.Clear
                },
                contentDescription = null
            )
        },
        colors = colors
    )
}

/**
 * foo(Me)が投稿した質問ではないオプションメニューのBottomSheet
 *
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QuestionShowOtherOptionsBottomSheet(
    modifier: Modifier = Modifier,
    question: Question,
    onDismiss: () -> Unit,
    onMenuSelected: (Question, ReportOrMuteAction) -> Unit,
    onPostQuestion: () -> Unit
) {
    ModalBottomSheet(
        modifier = modifier,
        onDismissRequest = onDismiss
    ) {
        // Arguments are positional and must follow the constructor order: the selection callback,
        // the question, the post callback, then dismiss.
        ShowOtherOptionsBottomSheetContent(onMenuSelected, question, onPostQuestion, onDismiss)(this)
    }
}

/**
 * メニューの表示名
 */
@Composable
internal fun ReportOrMuteAction.label(): String = stringResource(
    when (this) {
        // Gives the same strings as QuestionShowOtherOptionItem, so the two mappings must change
        // together.
        ReportOrMuteAction.VIOLATION_REPORT -> R.string.violation_report
        ReportOrMuteAction.MUTE_TAGS -> R.string.mute_no_interesting_tags
    }
)

/**
 * The option sheet of someone else's question: one row per [ReportOrMuteAction]; a tap hands the question and the
 * action on and closes the sheet.
 */
class ShowOtherOptionsBottomSheetContent(
    val onMenuSelected: (Question, ReportOrMuteAction) -> Unit,
    val question: Question,
    val onPostQuestion: () -> Unit,
    val onDismiss: () -> Unit,
) : @Composable (ColumnScope) -> Unit {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke(scope: ColumnScope) {
        // Rows appear one per enum value, in the enum's declaration order.
        ReportOrMuteAction.entries.forEach { action ->
            QuestionShowOtherOptionItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        // On every tap the choice is handed on first and the sheet is closed
                        // second.
                        onMenuSelected(question, action)
                        onDismiss()
                    },
                menu = action,
                colors = ListItemDefaults.colors(containerColor = BottomSheetDefaults.ContainerColor),
            )
        }
        // Leaves space below the last row.
        verticalSpace(32.dp)
    }
}
