package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withLink
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.ui.compose.LinkifyTextDefaults
import app.designsystem.MamariExtendedTheme
import kotlinx.coroutines.a0_2

/**
 * 質問カード
 */
@Composable
fun QuestionShowQuestion(
    modifier: Modifier,
    scope: a0_2,
    question: Question,
    user: User,
    isOwner: Boolean,
    isEditable: Boolean,
    isLoading: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onLookedCanFavorite: () -> Unit,
    onClickFavorite: (Boolean) -> Unit,
    onClickComment: (Question, String) -> Unit,
    onClickEdit: (Question) -> Unit,
    onClickDelete: (Question) -> Unit,
    onClickRequestAnswer: () -> Unit,
    onClickedMeOptionMenu: () -> Unit,
    onClickedOtherOptionMenu: () -> Unit,
    onClickItemThumbnailImage: (List<String>, Int, Boolean) -> Unit,
) {
    // Compared by user id, not by object equality, so a differently built User with the same id
    // still counts as the author.
    val isMine = user.id == question.user.id
    // rememberSaveable keeps this flag across configuration changes and process recreation. The
    // same state object is handed down as isShown, so the content reads and writes it directly.
    val isPastQuestion = rememberSaveable { mutableStateOf(false) }
    // Plain remember keeps the comment draft only while this composable stays in the composition.
    // It starts empty again after the activity is recreated.
    val commentText = remember { mutableStateOf("") }
    ElevatedCard(
        modifier = modifier.fillMaxWidth()
    ) {
        QuestionCardContent(
            question = question,
            onClickRequestAnswer = onClickRequestAnswer,
            isOwner = isOwner,
            onClickItemThumbnailImage = onClickItemThumbnailImage,
            isMine = isMine,
            user = user,
            onLookedZoomImageNavigation = onLookedZoomImageNavigation,
            isEditable = isEditable,
            onClickDelete = onClickDelete,
            onClickFavorite = onClickFavorite,
            isLoading = isLoading,
            onLookedCanFavorite = onLookedCanFavorite,
            scope = scope,
            isShown = isPastQuestion,
            onClickSendComment = onClickComment,
            commentText = commentText,
            onClickEdit = onClickEdit,
            onClickedOtherOptionMenu = onClickedOtherOptionMenu,
            onClickedMeOptionMenu = onClickedMeOptionMenu
        )
    }
}

/**
 * 追加文章
 */
@Composable
fun QuestionShowAdditionalText(
    modifier: Modifier,
    additionalText: Question.AdditionalText,
    edited: Question.Edited,
) {
    // Read once here and passed down, so the content composable does not resolve LocalContext
    // itself.
    val context = LocalContext.current
    OutlinedCard(
        modifier = modifier
            .fillMaxWidth()
    ) {
        QuestionShowAdditionalTextContent(
            text = additionalText,
            context = context,
            edited = edited
        )
    }
}

/**
 * 回答要求ステータス表示
 */
@Composable
fun QuestionShowAnswerRequest(
    modifier: Modifier,
    status: Question.AnswerRequestStatus?,
    user: User,
) {
    OutlinedCard(
        modifier = modifier
            .fillMaxWidth()
    ) {
        QuestionShowAnswerRequestContent(
            status = status,
            user = user
        )
    }
}

/**
 * 回答受付終了の案内表示
 */
@Composable
fun QuestionShowClosedInfo(
    modifier: Modifier = Modifier,
    onClickLink: () -> Unit,
) {
    // Link style follows the theme's onSurfaceVariant in bold, so the link changes with the colour
    // scheme.
    val hyperTextStyle = LinkifyTextDefaults.textLinkStyles(
        LinkifyTextDefaults.baseSpanStyle().copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold
        )
    )

    val normalText = stringResource(R.string.question_show_question_close_answer_description)
    val hyperText = stringResource(R.string.question_show_question_close_answer_description_linked_text)
    // Keyed on onClickLink so a new callback from the caller replaces the listener. Without the
    // key, clicks would keep calling the first lambda.
    val link = remember(onClickLink) {
        LinkInteractionListener { onClickLink() }
    }
    // Only hyperText, appended after normalText, is clickable. The "faq_link" tag identifies that
    // span.
    val annotatedText = buildAnnotatedString {
        append(normalText)
        withLink(LinkAnnotation.Clickable("faq_link", hyperTextStyle, link)) {
            append(hyperText)
        }
    }
    Surface(
        modifier = modifier.fillMaxWidth(), color = MamariExtendedTheme.colors.surfaceQuaternary
    ) {
        QuestionShowClosedInfoContent(annotatedText).Content()
    }
}

/**
 * タグ一覧表示
 */
@Composable
fun QuestionShowTags(
    modifier: Modifier,
    tags: Question.Tags,
    onClickTag: (String) -> Unit,
) {
    // FlowRow wraps tags onto further lines when they exceed the width.
    FlowRow(modifier = modifier) {
        QuestionDetailComposable(tags = tags, onClickTag = onClickTag)
    }
}

/**
 * 画像フィルター時のダイアログ
 */
@Composable
fun QuestionShowFilterImage(
    modifier: Modifier,
    content: () -> Unit,
) {
    // Plain remember, so an open dialog is closed after a configuration change.
    var isShown by remember { mutableStateOf(false) }
    // Tapping anywhere on the card opens the dialog.
    ElevatedCard(modifier = modifier
        .fillMaxWidth()
        .clickable { isShown = true }) {
        FilterImageCardContent()
    }
    if (isShown) {
        // Only the confirm button runs content, after first closing the dialog. Dismiss and
        // outside taps just close it.
        AlertDialog(
            onDismissRequest = { isShown = false },
            confirmButton = {
                FilterImageDialogConfirmButton(onClick = {
                    isShown = false
                    content()
                })
            },
            dismissButton = { FilterImageDialogDismissButton(onClick = { isShown = false }) },
            title = { FilterImageDialogTitle() },
            text = { FilterImageDialogText() }
        )
    }
}
