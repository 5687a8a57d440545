/*
 * Draws one answer on the question screen with Compose: a placeholder when the answer is invalid,
 * and otherwise a header, the body and a footer of reactions and actions. showAnswerTreeNode
 * adapts the tree's callbacks to QuestionShowAnswer, which picks QuestionShowAnswerRemoved or
 * QuestionShowAnswerContent from answer.isInvalid. The content keeps per-answer sending flags in
 * remember state. Suspend callbacks for best answer, helpful and like are launched in the caller's
 * scope, with their flag set before the call and cleared after. Roles come from comparing the
 * viewer's, the questioner's and the answerer's user ids, and they decide which buttons show.
 * Best-answer selection and deletion each go through a confirm dialog first.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material.icons.outlined.ThumbUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.child.Children
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.user.UserIconNameChildren
import com.mivalin.meldevel.ui.compose.horizontalSpace
import com.mivalin.meldevel.ui.compose.horizontalSpaceFill
import com.mivalin.meldevel.ui.compose.verticalSpace
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import answer.Answer

/**
 * One answer of an answer tree (the root of the card or one of its replies), drawn by [QuestionShowAnswer] with the
 * tree's callbacks. A link tap reports the url as both the text and the url; a report carries no reason text.
 */
@Composable
fun showAnswerTreeNode(
    modifier: Modifier,
    scope: CoroutineScope,
    answer: Answer,
    question: Question,
    user: User,
    isEditable: Boolean,
    isContentsEnabled: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onClickedPoster: (Answer) -> Unit,
    onClickedPicture: (Answer) -> Unit,
    onClickedBest: suspend (Answer) -> Unit,
    onClickedHelpful: suspend (Answer) -> Unit,
    onClickedLike: suspend (Answer) -> Unit,
    onClickedAnswerDelete: (Answer) -> Unit,
    onClickedAnswerWrite: (Answer) -> Unit,
    onClickedContentReport: (Answer, String) -> Unit,
    onClickedLink: (Answer, String, String) -> Unit,
) {
    // Tree nodes get empty padding. The image adapter passes on only the tapped answer and drops
    // the index and url. The report adapter drops the Question and sends the answer from the
    // callback, not the captured one.
    QuestionShowAnswer(
        modifier = modifier,
        padding = PaddingValues(),
        scope = scope,
        answer = answer,
        question = question,
        user = user,
        isEditable = isEditable,
        isContentsEnabled = isContentsEnabled,
        onLookedZoomImageNavigation = onLookedZoomImageNavigation,
        onClickedAnswerer = onClickedPoster,
        onClickedLink = { url -> onClickedLink(answer, url, url) },
        onSelect = onClickedBest,
        onHelpful = onClickedHelpful,
        onLike = onClickedLike,
        onReply = onClickedAnswerWrite,
        onDelete = onClickedAnswerDelete,
        onReport = { _, reported -> onClickedContentReport(reported, "") },
        onClickedImage = { clicked, _, _ -> onClickedPicture(clicked) },
    )
}

/** The answerer's icon size in an answer's header. */
private val AnswerUserIconSize = 40.dp

/**
 * Chooses the removed placeholder or the full content. Callbacks are handed down unchanged, except
 * that the viewer is reduced to two role flags.
 */
@Composable
internal fun QuestionShowAnswer(
    modifier: Modifier = Modifier,
    padding: PaddingValues,
    scope: CoroutineScope,
    answer: Answer,
    question: Question,
    user: User,
    isEditable: Boolean,
    isContentsEnabled: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onClickedAnswerer: (Answer) -> Unit,
    onClickedLink: (String) -> Unit,
    onSelect: suspend (Answer) -> Unit,
    onHelpful: suspend (Answer) -> Unit,
    onLike: suspend (Answer) -> Unit,
    onReply: (Answer) -> Unit,
    onDelete: (Answer) -> Unit,
    onReport: (Question, Answer) -> Unit,
    onClickedImage: (Answer, Int, String) -> Unit,
) {
    // An invalid answer shows only the placeholder, so none of the callbacks can fire for it.
    if (answer.isInvalid) {
        // Padding is applied straight to the modifier here, because the placeholder has no
        // full-width banner to keep outside it.
        QuestionShowAnswerRemoved(
            modifier = modifier.padding(padding),
            isAnsweredByQuestioner = question.user.id == answer.user?.id,
            isSystemUser = question.isSystemUser(),
            answer = answer,
        )
    } else {
        // Padding goes in separately, so the best-answer banner can span the full width above the
        // padded column. isOwner means the viewer wrote the question, and isAnswerer means the
        // viewer wrote this answer.
        QuestionShowAnswerContent(
            modifier = modifier,
            padding = padding,
            scope = scope,
            answer = answer,
            question = question,
            isOwner = user.id == question.user.id,
            isAnswerer = user.id == answer.user?.id,
            isEditable = isEditable,
            isContentsEnabled = isContentsEnabled,
            onLookedZoomImageNavigation = onLookedZoomImageNavigation,
            onClickedAnswerer = onClickedAnswerer,
            onClickedLink = onClickedLink,
            onSelect = onSelect,
            onHelpful = onHelpful,
            onLike = onLike,
            onReply = onReply,
            onDelete = onDelete,
            onReport = onReport,
            onClickedImage = onClickedImage,
        )
    }
}

/**
 * Lays out from top to bottom: the best banner, the requested notice, the header with the best
 * pick button, the body, then either the interactive footer or read-only counts. The three sending
 * flags and the dialog flag belong to this composition, so each answer tracks its own requests.
 */
@Composable
private fun QuestionShowAnswerContent(
    modifier: Modifier = Modifier,
    padding: PaddingValues,
    scope: CoroutineScope,
    answer: Answer,
    question: Question,
    isOwner: Boolean,
    isAnswerer: Boolean,
    isEditable: Boolean,
    isContentsEnabled: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onClickedAnswerer: (Answer) -> Unit,
    onClickedLink: (String) -> Unit,
    onSelect: suspend (Answer) -> Unit,
    onHelpful: suspend (Answer) -> Unit,
    onLike: suspend (Answer) -> Unit,
    onReply: (Answer) -> Unit,
    onDelete: (Answer) -> Unit,
    onReport: (Question, Answer) -> Unit,
    onClickedImage: (Answer, Int, String) -> Unit,
) {
    val answerer = answer.user
    val isAnsweredByQuestioner = question.user.id == answerer?.id
    // This comes from the question, not the answer, so once any answer is best the pick button
    // disappears from every answer.
    val isBestAnswered = question.answeredStatus is Question.AnsweredStatus.BestAnswered
    // 送信中フラグ
    val isBestAnswerSending = remember { mutableStateOf(false) }
    // The helpful and like flags are separate, so one request in flight does not block the other
    // chip.
    val isHelpfulSending = remember { mutableStateOf(false) }
    val isLikeSending = remember { mutableStateOf(false) }
    // Plain remember is used here, as for the sending flags, so an open confirm dialog is not
    // restored after the activity is recreated.
    val showBestAnswerDialog = remember { mutableStateOf(false) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The banner sits outside the padded inner column, so it fills the card edge to edge.
        if (answer.isBest) {
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colorScheme.primary
            ) {
                Row(
                    modifier = Modifier.padding(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        modifier = Modifier.size(40.dp),
                        imageVector = Icons.Filled.ThumbUp,
                        contentDescription = null,
                    )
                }
            }
        }

        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Only the question's owner sees the notice for a requested answer. It is followed by
            // a 12dp gap so the header does not touch it.
            if (answer.isRequested && isOwner) {
                Card {
                    Row(
                        modifier = Modifier
                            .background(MaterialTheme.colorScheme.secondaryContainer)
                            .fillMaxWidth()
                            .padding(horizontal = 8.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            modifier = Modifier,
                            text = stringResource(R.string.question_show_answer_requested_announce),
                        )
                    }
                }
                verticalSpace(12.dp)
            }

            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // An answer with no user still renders a header. It uses the empty icon, the
                // localized unregistered-user name and the default children. The icon click still
                // reports the answer.
                val icon = answerer?.icon ?: User.Icon.EMPTY
                val name = answerer?.name ?: User.Name(stringResource(R.string.question_show_unregistered_user))
                // 質問者自身の回答にはラベルを付ける
                val label: (@Composable () -> Unit)? = if (isAnsweredByQuestioner) {
                    { QuestionShowQuestionerLabel() }
                } else {
                    null
                }
                val children = answerer?.children ?: Children.defaultChildren.value
                UserIconNameChildren(
                    modifier = Modifier.weight(1f),
                    iconSize = AnswerUserIconSize,
                    icon = icon,
                    name = name,
                    content = label,
                    children = children,
                    onIconClicked = { onClickedAnswerer(answer) },
                )
                // The pick button needs all three conditions. For example, the owner sees it on
                // someone else's answer while the question is not yet BestAnswered, but not on
                // their own answer or after a best is chosen.
                if (isOwner && !isAnswerer && !isBestAnswered) {
                    horizontalSpace(8.dp)
                    // The click check repeats the enabled flag, so a tap that arrives as sending
                    // starts cannot open a second dialog.
                    OutlinedButton(
                        onClick = {
                            if (!isBestAnswerSending.value) {
                                showBestAnswerDialog.value = true
                            }
                        },
                        enabled = !isBestAnswerSending.value,
                    ) {
                        // While the request runs, the label is replaced by a 16dp spinner and the
                        // button is disabled.
                        if (isBestAnswerSending.value) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(16.dp),
                                strokeWidth = 2.dp,
                            )
                        } else {
                            Text(text = stringResource(R.string.question_show_answer_best_answer_pick))
                        }
                    }

                    // The dialog sits inside the same condition as the button, so it vanishes if
                    // the question becomes BestAnswered while it is open.
                    if (showBestAnswerDialog.value) {
                        QuestionShowAnswerBestAnswerConfirmDialog(
                            onConfirm = {
                                scope.launch {
                                    // The flag is raised before the suspend call and lowered after
                                    // it returns. This drives the spinner and the disabled state.
                                    isBestAnswerSending.value = true
                                    onSelect(answer)
                                    isBestAnswerSending.value = false
                                }
                            },
                            onDismiss = { showBestAnswerDialog.value = false },
                        )
                    }
                }
            }

            // In the body, an image tap becomes onClickedImage with index 0 and the image url. A
            // link is forwarded only when the body's third argument is true; otherwise the tap is
            // dropped.
            verticalSpace(16.dp)

            // 回答本文
            QuestionShowAnswerContents(
                answer = answer,
                isLinkified = isEditable,
                initialOverlay = isContentsEnabled,
                onLookedZoomImageNavigation = onLookedZoomImageNavigation,
                onClick = { imageUrl -> onClickedImage(answer, 0, imageUrl) },
                onSubmit = { url, _, isOpened -> if (isOpened) onClickedLink(url) },
            )

            // Small gap between the body and the footer or the read-only counts.
            verticalSpace(8.dp)

            // Full actions appear only for an answer whose user exists and has a valid id.
            // Otherwise, ordinary questions show disabled counts, and system-user questions show
            // nothing under the body.
            if (answerer != null && !answerer.id.isInvalid) {
                QuestionShowAnswerFooter(
                    modifier = Modifier.fillMaxWidth(),
                    question = question,
                    answer = answer,
                    isHelpfulSending = isHelpfulSending.value,
                    isLikeSending = isLikeSending.value,
                    isAnswerer = isAnswerer,
                    isAnsweredByQuestioner = isAnsweredByQuestioner,
                    onClickedHelpful = { target ->
                        scope.launch {
                            // Helpful follows the same raise, await, lower pattern. The footer
                            // shows the flag as the chip's checked state.
                            isHelpfulSending.value = true
                            onHelpful(target)
                            isHelpfulSending.value = false
                        }
                    },
                    onClickedLike = { target ->
                        scope.launch {
                            // Like uses its own flag, so its chip shows sending on its own, apart
                            // from helpful.
                            isLikeSending.value = true
                            onLike(target)
                            isLikeSending.value = false
                        }
                    },
                    onClickedDelete = onDelete,
                    onClickedReport = onReport,
                    onClickedReply = onReply,
                )
            } else if (!question.isSystemUser()) {
                // The disabled content color makes these counts look inert. They are plain icons
                // and text with no click handling.
                CompositionLocalProvider(
                    LocalContentColor provides IconButtonDefaults.iconButtonColors().disabledContentColor
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(imageVector = Icons.Outlined.ThumbUp, contentDescription = null)
                        Text(text = answer.helpfulCount.toString())
                        horizontalSpace(8.dp)
                        Icon(imageVector = Icons.Filled.FavoriteBorder, contentDescription = null)
                        Text(text = answer.likedCount.toString())
                    }
                }
            }
        }
    }
}

/**
 * A two-button confirm. Both buttons sit in the confirmButton slot, in a Row with cancel first.
 * Confirm closes the dialog before running onConfirm, so the dialog is gone while the launched
 * request runs.
 */
@Composable
private fun QuestionShowAnswerBestAnswerConfirmDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Tapping outside or pressing back goes through onDismissRequest, which behaves the same as
    // cancel.
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismiss,
        confirmButton = {
            Row {
                TextButton(
                    onClick = onDismiss,
                ) {
                    Text(text = stringResource(R.string.question_show_answer_best_choose_cancel))
                }
                TextButton(
                    onClick = {
                        onDismiss()
                        onConfirm()
                    },
                ) {
                    Text(text = stringResource(R.string.question_show_answer_best_choose_confirm))
                }
            }
        },
        text = {
            Text(
                text = stringResource(R.string.question_show_answer_best_choose_announce)
            )
        },
    )
}

/**
 * Draws the reaction chips, then a row with delete or report on the left and reply on the right.
 * The helpful and like handlers only receive taps here; the caller runs the requests and tracks
 * the sending state.
 */
@Composable
private fun QuestionShowAnswerFooter(
    modifier: Modifier = Modifier,
    question: Question,
    answer: Answer,
    isHelpfulSending: Boolean,
    isLikeSending: Boolean,
    isAnswerer: Boolean,
    isAnsweredByQuestioner: Boolean,
    onClickedHelpful: (Answer) -> Unit,
    onClickedLike: (Answer) -> Unit,
    onClickedDelete: (Answer) -> Unit,
    onClickedReport: (Question, Answer) -> Unit,
    onClickedReply: (Answer) -> Unit,
) {
    // The delete dialog's state lives in the footer. Confirm clears it before calling
    // onClickedDelete, so the dialog does not stay up if the delete recomposes this answer away.
    val showDeleteDialog = remember { mutableStateOf(false) }
    if (showDeleteDialog.value) {
        QuestionShowAnswerDeleteAnswerConfirmDialog(
            onConfirm = {
                showDeleteDialog.value = false
                onClickedDelete(answer)
            },
            onDismissRequest = {
                showDeleteDialog.value = false
            },
        )
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The leading fill space pushes both chips to the right edge of the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
        ) {
            horizontalSpaceFill()
            // isChecked shows the request in flight, and isSelected shows the viewer's own mark. A
            // null helpfulStatus counts as not marked, because of the == true comparison.
            QuestionShowCheckableChip(
                isChecked = isHelpfulSending,
                isSelected = answer.helpfulStatus?.isMarkedHelpful == true,
                label = {
                    Text(text = answer.helpfulCount.toString())
                },
                checkedIcon = { _ ->
                    Icon(imageVector = Icons.Filled.ThumbUp, contentDescription = null)
                },
                uncheckedIcon = { _ ->
                    Icon(imageVector = Icons.Outlined.ThumbUp, contentDescription = null)
                },
                // 自分の回答には反応できない
                onClicked = {
                    if (!isAnswerer) {
                        // For the viewer's own answer the chip still takes the tap but sends
                        // nothing.
                        onClickedHelpful(answer)
                    }
                },
            )
            horizontalSpace(8.dp)
            // Same layout as the helpful chip, using filled and outlined heart icons. A null
            // likedStatus counts as not liked.
            QuestionShowCheckableChip(
                isChecked = isLikeSending,
                isSelected = answer.likedStatus?.isLiked == true,
                label = {
                    Text(text = answer.likedCount.toString())
                },
                checkedIcon = { _ ->
                    Icon(imageVector = Icons.Filled.Favorite, contentDescription = null)
                },
                uncheckedIcon = { _ ->
                    Icon(imageVector = Icons.Filled.FavoriteBorder, contentDescription = null)
                },
                onClicked = {
                    if (!isAnswerer) {
                        // Same own-answer check as helpful, so an answerer can never like their
                        // own answer from here.
                        onClickedLike(answer)
                    }
                },
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both the delete and report buttons are tinted with the disabled content color, but
            // they stay clickable.
            CompositionLocalProvider(
                LocalContentColor provides IconButtonDefaults.iconButtonColors().disabledContentColor
            ) {
                // 自分の回答なら削除、それ以外なら通報
                if (isAnswerer) {
                    // Delete goes through the confirm dialog. Report is called at once with the
                    // question and the answer.
                    IconButton(
                        onClick = { showDeleteDialog.value = true },
                    ) {
                        Icon(imageVector = Icons.Filled.Delete, contentDescription = null)
                    }
                } else {
                    IconButton(
                        onClick = { onClickedReport(question, answer) },
                    ) {
                        Icon(imageVector = Icons.Filled.Warning, contentDescription = null)
                    }
                }
            }
            // The fill space pushes the reply button to the right edge, across from the delete or
            // report icon.
            horizontalSpaceFill()
            // 返信ボタン
            if (!isAnsweredByQuestioner && question.status is Question.Status.Opened) {
                // Reply shows only when the answer is not by the questioner and the question
                // status is Opened. A closed question, or the questioner's own answer, gets no
                // reply button.
                val label = stringResource(R.string.question_show_answer_reply)
                OutlinedButton(
                    onClick = { onClickedReply(answer) },
                ) {
                    Text(text = label)
                }
            }
        }
    }
}

/**
 * Placeholder for an invalid answer. It shows the answerer's name, children and questioner label
 * with an empty icon, then a notice that the answer is unpublished, and counts unless the question
 * belongs to a system user.
 */
@Composable
private fun QuestionShowAnswerRemoved(
    modifier: Modifier = Modifier,
    isAnsweredByQuestioner: Boolean,
    isSystemUser: Boolean,
    answer: Answer,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        val user = answer.user
        // The icon is always the empty icon, even when the answer still has a user. The name and
        // children come from the user when it exists.
        val icon = User.Icon.EMPTY
        val name = user?.name
            ?: User.Name(stringResource(R.string.question_show_unregistered_user))
        val label: (@Composable () -> Unit)? = if (isAnsweredByQuestioner) {
            { QuestionShowQuestionerLabel() }
        } else {
            null
        }
        val children = user?.children ?: Children.defaultChildren.value
        // The click handler is empty, so the placeholder never reports the answerer.
        UserIconNameChildren(
            icon = icon,
            name = name,
            content = label,
            children = children,
            onIconClicked = {},
        )

        verticalSpace(16.dp)

        // The unpublished notice uses onSurfaceVariant, so it reads as secondary text.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurfaceVariant) {
            Text(
                text = stringResource(R.string.question_show_answer_unpublish)
            )
        }

        // The counts use the same disabled look as the content view's read-only row, and
        // system-user questions omit them.
        if (!isSystemUser) {
            verticalSpace(16.dp)
            CompositionLocalProvider(
                LocalContentColor provides IconButtonDefaults.iconButtonColors().disabledContentColor
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(imageVector = Icons.Outlined.ThumbUp, contentDescription = null)
                    Text(text = answer.helpfulCount.toString())
                    horizontalSpace(8.dp)
                    Icon(imageVector = Icons.Filled.FavoriteBorder, contentDescription = null)
                    Text(text = answer.likedCount.toString())
                }
            }
        }
    }
}
