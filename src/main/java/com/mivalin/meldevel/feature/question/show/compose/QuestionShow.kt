/*
 * Composables that each wrap one part of the question screen in a card or surface and pass user
 * actions on to callbacks. QuestionShowQuestion converts QuestionCardContent's typed callbacks
 * into the caller's string-based ones and keeps two remembered states across recompositions. The
 * closed-info block builds text with a single clickable span. The tag row shows one chip per tag.
 * The filter-image card asks for confirmation in a dialog before it runs its action. The other two
 * composables only place a content composable inside an outlined card.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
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
import kotlinx.coroutines.CoroutineScope

/**
 * 質問カード
 *
 * The card of QuestionCardContent: body links (if enabled) open after the link dialog, the image tap and its first
 * showing report to the zoom navigation, the author's share button opens the own-question menu and the others'
 * close button the other-question menu.
 */
@Composable
fun QuestionShowQuestion(
    modifier: Modifier,
    scope: CoroutineScope,
    question: Question,
    me: User,
    enableLinkify: Boolean,
    isLookedZoomImageNavigation: Boolean,
    isLookedCanFavorite: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onLookedCanFavorite: () -> Unit,
    onClickedUserIcon: (String) -> Unit,
    onClickedFavorite: suspend (Question) -> Unit,
    onClickedImage: (String) -> Unit,
    onClickedTag: (Question.Tag) -> Unit,
    onClickedClosedFaqHere: () -> Unit,
    onClickedMyMenu: () -> Unit,
    onClickedOtherMenu: () -> Unit,
    onClickedLink: (String, String?, String?) -> Unit,
) {
    // Passed as the MutableState itself rather than its value, so QuestionCardContent can both
    // read and change the flag, and remember keeps it across recompositions.
    val isFavoriteProgress = remember { mutableStateOf(false) }
    // Given to QuestionCardContent as errorMessage; nothing in this function writes to it.
    val clickedLink = remember { mutableStateOf("") }
    ElevatedCard(
        modifier = modifier.fillMaxWidth()
    ) {
        // isOwnQuestion compares the viewer's id with the author's id. A link selection is
        // flattened to the url, the target id as a string, and the behavior's name. A tag click
        // looks up the first tag whose name matches: with tags a and b, the name b calls
        // onClickedTag with tag b, and the name c calls nothing. The image starts visible only
        // while the zoom navigation has not been looked at.
        QuestionCardContent(
            question = question,
            onClosedAction = onClickedClosedFaqHere,
            showBodyLinks = enableLinkify,
            onSelectedAction = { target, url, behavior -> onClickedLink(url, target.id.value.toString(), behavior.name) },
            isOwnQuestion = me.id == question.user.id,
            currentUser = me,
            onImageClick = { onClickedImage(question.image.url.value) },
            initialImageVisible = !isLookedZoomImageNavigation,
            onTagClick = { name -> question.tags.value.firstOrNull { it.name.value == name }?.let(onClickedTag) },
            onUserClick = { onClickedUserIcon(it.user.id.value.toString()) },
            canFavorite = isLookedCanFavorite,
            onFavoriteLooked = onLookedCanFavorite,
            coroutineScope = scope,
            isFavoriteProgress = isFavoriteProgress,
            onFavoriteClick = onClickedFavorite,
            errorMessage = clickedLink,
            onImageShown = { onLookedZoomImageNavigation() },
            onNavigateBack = onClickedOtherMenu,
            onShareClick = onClickedMyMenu,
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
    // Read from the composition here because QuestionShowAdditionalTextContent takes the Context
    // as a parameter.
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
        // status may be null and is passed on unchanged, so the content composable decides what a
        // missing status shows.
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
    // The linked words use the base link style, recoloured to onSurfaceVariant and made bold, so
    // they stand out from the plain description.
    val hyperTextStyle = LinkifyTextDefaults.textLinkStyles(
        LinkifyTextDefaults.baseSpanStyle().copy(
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            fontWeight = FontWeight.Bold
        )
    )

    val normalText = stringResource(R.string.question_show_question_close_answer_description)
    val hyperText = stringResource(R.string.question_show_question_close_answer_description_linked_text)
    // Keyed on onClickLink, so a new callback instance gets a new listener, while recompositions
    // with the same callback reuse the old one.
    val link = remember(onClickLink) {
        LinkInteractionListener { onClickLink() }
    }
    // The plain description comes first, then the linked text as one clickable span tagged
    // faq_link; tapping only that span runs the listener and so onClickLink.
    val annotatedText = buildAnnotatedString {
        append(normalText)
        withLink(LinkAnnotation.Clickable("faq_link", hyperTextStyle, link)) {
            append(hyperText)
        }
    }
    Surface(
        modifier = modifier.fillMaxWidth(), color = MamariExtendedTheme.colors.surfaceQuaternary
    ) {
        // A new QuestionShowClosedInfoContent is built on each recomposition, and its Content()
        // emits the annotated text inside the surface.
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
    // FlowRow wraps chips onto new lines when a row is full. Each chip shows the name with a
    // leading '#', but the callback receives the bare name.
    FlowRow(modifier = modifier) {
        // One chip per tag; a tap hands the tag's name on.
        tags.value.forEach { tag ->
            AssistChip(
                onClick = { onClickTag(tag.name.value) },
                label = { Text(text = "#${tag.name.value}") },
                modifier = Modifier.padding(end = 4.dp),
            )
        }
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
    // Held with remember rather than rememberSaveable, so an open dialog is closed again if the
    // composition is recreated, for example on a configuration change.
    var isShown by remember { mutableStateOf(false) }
    ElevatedCard(modifier = modifier
        .fillMaxWidth()
        .clickable { isShown = true }) {
        FilterImageCardContent()
    }
    if (isShown) {
        // Confirming hides the dialog and then runs content. Dismissing, by button or by tapping
        // outside, only hides it, so content runs only after confirmation.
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
