/*
 * Renders one answer in a question's detail screen as a card with the poster's icon, name label
 * and a footer of reactions. The entry composable takes the viewing user and splits on
 * answer.isInvalid: removed answers get a placeholder card, and live ones go to the overload that
 * takes isOwner. That overload picks the footer from ownership and answer.user. Its own footer
 * offers delete behind a confirmation dialog. Other users' footers offer report, helpful, like and
 * reply. Helpful and like arrive as suspend callbacks; the overload launches them in the caller's
 * scope and holds a per-reaction processing flag for the footer while each runs.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.FavoriteBorder
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import answer.Answer
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.user.UserChildrenBirthday
import com.mivalin.meldevel.feature.user.UserIcon
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.designsystem.MamariExtendedTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

val iconSize = 112.dp

/**
 * Entry point. It derives the ownership flags by comparing ids and then delegates. When
 * answer.user is null, answerUser?.id is null, so both comparisons are false and the answer is
 * shown as someone else's, not by the questioner. The removed branch also gets a closed flag so it
 * can hide the counts row; the live branch only needs isOwner, and it recomputes isAuthor itself.
 */
@Composable
fun QuestionShowAnswerReply(
    modifier: Modifier,
    coroutineScope: CoroutineScope,
    answer: Answer,
    question: Question,
    user: User,
    canEdit: Boolean,
    isContentExpanded: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onClickedUserIcon: (Answer) -> Unit,
    onClickedLink: (String) -> Unit,
    onClickedHelpful: suspend (Answer) -> Unit,
    onClickedLike: suspend (Answer) -> Unit,
    onClickedReply: (Answer) -> Unit,
    onClickedDelete: (Answer) -> Unit,
    onClickedReport: (Question, Answer) -> Unit,
    onClickedImage: (Answer, Int, Boolean) -> Unit,
) {
    val myUserId = user.id
    val answerUser = answer.user

    // 削除済みの回答
    if (answer.isInvalid) {
        QuestionShowAnswerReplyRemoved(
            modifier,
            myUserId == answerUser?.id,
            question.user.id == answerUser?.id,
            (question.status is Question.Status.Closed),
            answer,
        )
    } else {
        // This resolves to the overload below, which has a Boolean isOwner where this one has a
        // User. Here isOwner is passed by name and the later arguments by position, so argument
        // order must match that overload's parameter list exactly.
        QuestionShowAnswerReply(
            modifier,
            coroutineScope,
            answer,
            question,
            isOwner = myUserId == answerUser?.id,
            canEdit,
            isContentExpanded,
            onLookedZoomImageNavigation,
            onClickedUserIcon,
            onClickedLink,
            onClickedHelpful,
            onClickedLike,
            onClickedReply,
            onClickedDelete,
            onClickedReport,
            onClickedImage,
        )
    }
}

/**
 * Lays out the icon column and the content column. It chooses one of three bottom sections. Own
 * answers get the delete footer and other users' answers get the reaction footer; both require a
 * non-null answer.user whose id is not invalid. Answers with a missing or invalid user get a
 * read-only counts row, or nothing when the question is closed.
 */
@Composable
fun QuestionShowAnswerReply(
    modifier: Modifier,
    coroutineScope: CoroutineScope,
    answer: Answer,
    question: Question,
    isOwner: Boolean,
    canEdit: Boolean,
    isContentExpanded: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onClickedUserIcon: (Answer) -> Unit,
    onClickedLink: (String) -> Unit,
    onClickedHelpful: suspend (Answer) -> Unit,
    onClickedLike: suspend (Answer) -> Unit,
    onClickedReply: (Answer) -> Unit,
    onClickedDelete: (Answer) -> Unit,
    onClickedReport: (Question, Answer) -> Unit,
    onClickedImage: (Answer, Int, Boolean) -> Unit,
) {
    val answerUser = answer.user
    // True when the answer was posted by the person who asked the question; it only decides
    // whether the questioner label is shown next to the name.
    val isAuthor: Boolean = (question.user.id == answerUser?.id)
    // These flags use plain remember, so a pending state resets when the screen is recreated, like
    // the delete dialog flag below.
    val isHelpfulProcessing = remember { mutableStateOf(false) }
    val isLikeProcessing = remember { mutableStateOf(false) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
        ) {
            // アクセサリゾーン
            Box(
                modifier = Modifier.size(DefaultSpacing),
                contentAlignment = Alignment.TopStart
            ) {
                // The Box keeps its DefaultSpacing size even when empty, so own answers stay
                // indented by the same amount as others' answers. Only the icon itself is dropped.
                if (!isOwner) {
                    UserIcon(
                        iconSize = DefaultSpacing,
                        icon = answerUser?.icon ?: User.Icon.EMPTY,
                        onClicked = { onClickedUserIcon(answer) },
                    )
                }
            }

            horizontalSpace(8.dp)

            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Own answers align the name label to the end of the column and other answers to
                // the start. This matches the different card colours chosen below.
                QuestionShowAnswerReplyUserNameLabel(
                    Modifier
                        .align(if (isOwner) Alignment.End else Alignment.Start),
                    answer,
                    isAuthor
                )

                verticalSpace(4.dp)
                // The owner's card gets the extended theme's oldCardBackground with onSurface
                // content. Everyone else's card uses the default outlined colours.
                OutlinedCard(
                    colors = if (isOwner) {
                        CardDefaults.outlinedCardColors(
                            containerColor = MamariExtendedTheme.colors.oldCardBackground,
                            contentColor = MaterialTheme.colorScheme.onSurface,
                        )
                    } else {
                        CardDefaults.outlinedCardColors()
                    },
                    content = {
                        QuestionShowAnswerContents(
                            answer = answer,
                            isLinkified = canEdit,
                            initialOverlay = isContentExpanded,
                            onLookedZoomImageNavigation = onLookedZoomImageNavigation,
                            onClick = { _ -> onClickedImage(answer, 0, isContentExpanded) },
                            onSubmit = { url, _, isOpened -> if (isOpened) onClickedLink(url) },
                        )
                    }
                )

                // Both checks are needed: a null user means no id to compare, and an invalid id is
                // treated like a missing user. Either way the interactive footers are skipped,
                // because their callbacks act on the answer's poster.
                if (answerUser != null && !answerUser.id.isInvalid) {
                    if (isOwner) {
                        QuestionShowAnswerOwnReplyFooter(
                            Modifier
                                .fillMaxWidth(),
                            answer,
                            onClickedDelete,
                        )
                    } else {
                        QuestionShowAnswerOthersReplyFooter(
                            Modifier
                                .fillMaxWidth(),
                            question,
                            answer,
                            isHelpfulProcessing.value,
                            isLikeProcessing.value,
                            question.status is Question.Status.Opened,
                            { target ->
                                coroutineScope.launch {
                                    // The flag is cleared once onClickedHelpful finishes.
                                    // While it is true, the footer receives isHelpfulProcessing so
                                    // the button can reflect the pending request.
                                    isHelpfulProcessing.value = true
                                    // The finally block resets the flag even when onClickedHelpful
                                    // throws or the coroutine is cancelled. Without it the footer
                                    // could keep showing the request as pending until the
                                    // composable leaves the composition.
                                    try {
                                        onClickedHelpful(target)
                                    } finally {
                                        isHelpfulProcessing.value = false
                                    }
                                }
                            },
                            { target ->
                                coroutineScope.launch {
                                    // Same pattern as the helpful flag: the flag stays true until
                                    // onClickedLike finishes. The coroutine runs in the caller's
                                    // scope, not in this composable.
                                    isLikeProcessing.value = true
                                    // Mirrors the helpful block. The two flags are independent, so
                                    // a like can be pending while a helpful request is also
                                    // running.
                                    try {
                                        onClickedLike(target)
                                    } finally {
                                        isLikeProcessing.value = false
                                    }
                                }
                            },
                            onClickedReport,
                            onClickedReply,
                        )
                    }
                } else if (!(question.status is Question.Status.Closed)) {
                    // 回答者が未登録または退会済みのとき
                    verticalSpace(8.dp)
                    // Providing the icon button's disabled content colour as LocalContentColor
                    // greys out every Icon and Text inside. The counts look inactive, and nothing
                    // here is clickable.
                    CompositionLocalProvider(
                        LocalContentColor provides IconButtonDefaults.iconButtonColors()
                            .disabledContentColor
                    ) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Icon(imageVector = Icons.Outlined.ThumbUp, contentDescription = null)
                            Text(text = answer.helpfulCount.toString())
                            horizontalSpace(8.dp)
                            Icon(imageVector = Icons.Outlined.FavoriteBorder, contentDescription = null)
                            Text(text = answer.likedCount.toString())
                        }
                    }
                }
            }
        }
    }
}


/**
 * Placeholder for an answer whose isInvalid is true. It keeps the normal layout (icon slot, name
 * label, card) so the thread does not shift. It always shows the empty user icon with a no-op
 * click, whatever user the answer carries. The counts row is shown only while the question is not
 * closed.
 */
@Composable
fun QuestionShowAnswerReplyRemoved(
    modifier: Modifier,
    isOwner: Boolean,
    isAuthor: Boolean,
    isQuestionClosed: Boolean,
    answer: Answer,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
    ) {
        Box(
            modifier = Modifier
                .size(DefaultSpacing),
            contentAlignment = Alignment.TopStart,
        ) {
            // As in the live layout, the box keeps its size for the owner so the card starts at
            // the same offset.
            if (!isOwner) {
                UserIcon(
                    iconSize = DefaultSpacing,
                    icon = User.Icon.EMPTY,
                    onClicked = {},
                )
            }
        }
        horizontalSpace(8.dp)

        Column(
            modifier = Modifier.weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            QuestionShowAnswerReplyUserNameLabel(
                Modifier.align(if (isOwner) Alignment.End else Alignment.Start),
                answer,
                isAuthor
            )
            verticalSpace(4.dp)

            // Unlike the live card, this one fills the width, so the centred delete icon and
            // removed message sit in the middle of the column.
            OutlinedCard(
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column(
                    modifier = Modifier.padding(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    Icon(
                        imageVector = Icons.Default.Delete,
                        contentDescription = null,
                        tint = MaterialTheme.colorScheme.secondary,
                    )
                    Text(
                        text = stringResource(id = R.string.answer_removed),
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
            // Same greyed, read-only counts as the live layout's missing-user branch. The counts
            // are printed even when they are 0, because no takeIf filter is applied here.
            if (!isQuestionClosed) {
                verticalSpace(8.dp)
                CompositionLocalProvider(
                    LocalContentColor provides IconButtonDefaults.iconButtonColors()
                        .disabledContentColor
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(imageVector = Icons.Outlined.ThumbUp, contentDescription = null)
                        Text(text = answer.helpfulCount.toString())
                        horizontalSpace(8.dp)
                        Icon(imageVector = Icons.Outlined.FavoriteBorder, contentDescription = null)
                        Text(text = answer.likedCount.toString())
                    }
                }
            }
        }
    }
}

/**
 * Footer for the viewer's own answer. Tapping the delete button only opens a confirmation dialog,
 * and onClickedDelete runs only from the dialog's confirm action. The dialog flag uses plain
 * remember, so an open dialog is dismissed if the screen is recreated.
 */
@Composable
fun QuestionShowAnswerOwnReplyFooter(
    modifier: Modifier,
    answer: Answer,
    onClickedDelete: (Answer) -> Unit,
) {
    var isDeleteConfirmDialogOpen by remember {
        mutableStateOf(false)
    }
    if (isDeleteConfirmDialogOpen) {
        QuestionShowAnswerDeleteAnswerConfirmDialog(
            Modifier,
            {
                // The flag is cleared before the callback, so the dialog is gone on the next
                // composition whatever onClickedDelete does. The second lambda is the cancel path
                // and only closes the dialog.
                isDeleteConfirmDialogOpen = false
                onClickedDelete(answer)
            },
            { isDeleteConfirmDialogOpen = false }
        )
    }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 「削除」ボタンと反応数を表示する
        CompositionLocalProvider(
            LocalContentColor provides IconButtonDefaults.iconButtonColors()
                .disabledContentColor
        ) {
            IconButton(
                onClick = {
                    isDeleteConfirmDialogOpen = true
                },
                content = {
                    Icon(imageVector = Icons.Default.Delete, contentDescription = null)
                }
            )
        }
        // Takes all remaining width, pushing the counts to the row's end while the delete button
        // stays at the start.
        horizontalSpaceFill()

        // CompositionLocalProvider adds no layout of its own. The icons and texts inside are
        // placed directly in the surrounding Row, tinted with the primary colour. Counts show even
        // when zero, for example "0", with filled icons because the owner cannot react to their
        // own answer.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.primary
        ) {
            Icon(imageVector = Icons.Filled.ThumbUp, contentDescription = null)
            Text(text = answer.helpfulCount.toString())
            horizontalSpace(8.dp)
            Icon(imageVector = Icons.Filled.Favorite, contentDescription = null)
            Text(text = answer.likedCount.toString())
        }
    }
}

/**
 * Footer for someone else's answer: report on the left, then helpful, like and, while the question
 * is open, reply on the right. The reaction callbacks here are plain functions; the caller wraps
 * its suspend callbacks and supplies the processing flags.
 */
@Composable
fun QuestionShowAnswerOthersReplyFooter(
    modifier: Modifier,
    question: Question,
    answer: Answer,
    isHelpfulProcessing: Boolean,
    isLikeProcessing: Boolean,
    isQuestionOpened: Boolean,
    onClickedHelpful: (Answer) -> Unit,
    onClickedLike: (Answer) -> Unit,
    onClickedReport: (Question, Answer) -> Unit,
    onClickedReply: (Answer) -> Unit,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // 他人の回答のフッターボタン
        CompositionLocalProvider(
            LocalContentColor provides IconButtonDefaults.iconButtonColors()
                .disabledContentColor
        ) {
            IconButton(
                onClick = { onClickedReport(question, answer) },
                content = {
                    Icon(imageVector = Icons.Default.Warning, contentDescription = null)
                }
            )
        }
        horizontalSpaceFill()

        // 件数が 0 のときは件数表示なし
        val helpfulCount = answer.helpfulCount.takeIf { it > 0 }
        // The checked state is true only when helpfulStatus exists and isMarkedHelpful is true. A
        // null status counts as not marked, so it shows the outlined icon instead of the filled
        // one.
        QuestionShowCheckableIconTextButton(
            Modifier,
            isHelpfulProcessing,
            answer.helpfulStatus?.isMarkedHelpful == true,
            { Icon(imageVector = Icons.Outlined.ThumbUp, contentDescription = null) },
            { Icon(imageVector = Icons.Filled.ThumbUp, contentDescription = null) },
            helpfulCount?.let { count -> @Composable { Text(text = count.toString()) } },
            { onClickedHelpful(answer) },
        )
        horizontalSpace(8.dp)
        val likeCount = answer.likedCount.takeIf { it > 0 }
        // Same pattern for likes: null likedStatus reads as not liked, and a likedCount of 0 hides
        // the number.
        QuestionShowCheckableIconTextButton(
            Modifier,
            isLikeProcessing,
            answer.likedStatus?.isLiked == true,
            { Icon(imageVector = Icons.Outlined.FavoriteBorder, contentDescription = null) },
            { Icon(imageVector = Icons.Filled.Favorite, contentDescription = null) },
            likeCount?.let { count -> @Composable { Text(text = count.toString()) } },
            { onClickedLike(answer) },
        )

        // The reply button is shown only while the question's status is Opened. Other statuses
        // leave just the report, helpful and like controls.
        if (isQuestionOpened) {
            IconButton(
                onClick = { onClickedReply(answer) },
                content = {
                    Icon(imageVector = Icons.Default.Edit, contentDescription = null)
                }
            )
        }
    }
}

/**
 * Single-line header above the card: an optional questioner badge, the poster's name, and the
 * poster's children's birthdays.
 */
@Composable
fun QuestionShowAnswerReplyUserNameLabel(
    modifier: Modifier,
    answer: Answer,
    isAuthor: Boolean,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) {
        if (isAuthor) {
            QuestionShowQuestionerLabel(Modifier)
            horizontalSpace(4.dp)
        }

        // A null user or null name falls back to the unregistered-user string. Long names are cut
        // with an ellipsis on one line.
        Text(
            answer.user?.name?.value ?: stringResource(id = R.string.question_show_unregistered_user),
            style = MaterialTheme.typography.bodySmall,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )

        // With no user, Children.emptyChildren.value is passed, so the birthday composable still
        // gets a non-null list.
        UserChildrenBirthday(
            children = answer.user?.children ?: Children.emptyChildren.value,
        )
    }
}
