/*
 * Composable pieces for a question detail screen: an answer body with optional tappable links and
 * an uploaded image, checkable chips and icon buttons that lock once checked, a relative
 * created-at label, a questioner badge and two confirmation dialogs. QuestionShowAnswerContents
 * ties several of them together. A link tap stores the URL in local state, and that state shows
 * QuestionShowOpenLinkConfirmDialog. Either choice in the dialog reports the URL and a boolean to
 * onSubmit, then clears the state. The image path keeps a saveable overlay flag and passes it to
 * QuestionShowUserUploadedImage, which sends taps back up.
 */
package com.mivalin.meldevel.feature.question.show.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.LinkifyText
import com.mivalin.meldevel.ui.compose.IconTextButton
import com.mivalin.meldevel.ui.compose.verticalSpace
import app.datetime.DateFormats
import answer.Answer
import java.util.Date

val DefaultSpacing = 32.dp

/**
 * Renders the answer text, linkified or plain, and then the image if there is one. The height only
 * sizes the image, and each callback may be left null.
 */
@Composable
fun QuestionShowAnswerContents(
    modifier: Modifier = Modifier,
    answer: Answer,
    height: Dp = 180.dp,
    isLinkified: Boolean,
    initialOverlay: Boolean,
    onLookedZoomImageNavigation: () -> Unit,
    onClick: ((String) -> Unit)?,
    onSubmit: ((String, Answer, Boolean) -> Unit)?,
) {
    // An empty string means no link is waiting for confirmation. Any non-empty URL keeps the
    // confirm dialog on screen until it is cleared again.
    val clickedLinkText = remember { mutableStateOf("") }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier,
    ) {
        if (isLinkified) {
            LinkifyText(
                modifier = Modifier.fillMaxWidth(),
                text = answer.content,
                style = MaterialTheme.typography.bodyMedium,
                onLinkClickListener = remember {
                    // The listener is remembered once and only writes into state, so it needs no
                    // newer captures. Annotations that are not Url, such as clickable ones, are
                    // ignored and open no dialog.
                    LinkInteractionListener { link ->
                        if (link is LinkAnnotation.Url) {
                            clickedLinkText.value = link.url
                        }
                    }
                },
            )
            // Confirm reports true and dismiss or cancel reports false. Each invokes onSubmit
            // before clearing, so the callback still reads the URL. The dialog closes even when
            // onSubmit is null.
            if (clickedLinkText.value.isNotEmpty()) {
                QuestionShowOpenLinkConfirmDialog(onConfirm = {
                    onSubmit?.invoke(clickedLinkText.value, answer, true)
                    clickedLinkText.value = ""
                }, onDismissRequest = {
                    onSubmit?.invoke(clickedLinkText.value, answer, false)
                    clickedLinkText.value = ""
                })
            }
        } else {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = answer.content,
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        // All three conditions must hold: for example, an image whose url is set but whose name is
        // empty shows nothing.
        if (answer.image != null && answer.image.name.value.isNotEmpty() && answer.image.url.value.isNotEmpty()) {
            verticalSpace(12.dp)
            // The onClick lambda calls the latest navigation callback rather than the one from the
            // first composition.
            val currentOnLookedZoomImageNavigation by rememberUpdatedState(onLookedZoomImageNavigation)
            // Seeded from initialOverlay only on first composition and kept across recreation.
            // Later changes to initialOverlay do not reset it.
            val shouldOpenOverlay = rememberSaveable { mutableStateOf(initialOverlay) }
            QuestionShowUserUploadedImage(
                imageUrl = answer.image.url.value,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height)
                    .align(Alignment.CenterHorizontally),
                showOverlay = shouldOpenOverlay.value,
                onClick = { imageUrl ->
                    // The first tap on an overlaid image clears the overlay
                    if (initialOverlay && shouldOpenOverlay.value) {
                        // Navigation runs at most once, and only when the overlay started on.
                        // onClick below still fires on every tap, including this first one.
                        shouldOpenOverlay.value = false
                        currentOnLookedZoomImageNavigation()
                    }
                    onClick?.invoke(imageUrl)
                },
            )
        }
    }
}

/**
 * Has only a confirm button. Back or an outside tap calls onDismissRequest. Neither path hides the
 * dialog by itself, so the caller must stop composing it.
 */
@Composable
fun QuestionShowAnswerDeleteAnswerConfirmDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        modifier = modifier,
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(R.string.question_show_delete_answer_confirm_button))
            }
        },
        dismissButton = null,
        title = {
            Text(stringResource(R.string.question_show_delete_answer_confirm_title))
        },
        text = {
            Text(stringResource(R.string.question_show_delete_answer_confirm_message))
        },
    )
}

/**
 * Once isChecked is true the chip is disabled and its click is ignored. isSelected only affects
 * colors and is passed to whichever icon is shown.
 */
@Composable
fun QuestionShowCheckableChip(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isSelected: Boolean,
    label: @Composable () -> Unit,
    checkedIcon: @Composable (Boolean) -> Unit,
    uncheckedIcon: @Composable (Boolean) -> Unit,
    onClicked: () -> Unit,
) {
    // One color drives both the label and the leading icon. Primary when selected, onSurface
    // otherwise.
    val chipColor = if (isSelected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    AssistChip(
        modifier = modifier,
        colors = AssistChipDefaults.assistChipColors().copy(
            labelColor = chipColor,
            leadingIconContentColor = chipColor,
        ),
        onClick = {
            if (!isChecked) onClicked()
        },
        label = label,
        enabled = !isChecked,
        leadingIcon = {
            if (isChecked) checkedIcon(isSelected) else uncheckedIcon(isSelected)
        },
    )
}

/**
 * Follows the same checked/selected rules as QuestionShowCheckableChip, built on IconTextButton.
 * The trailingIcon is placed in the text slot, so no label text is drawn.
 */
@Composable
fun QuestionShowCheckableIconTextButton(
    modifier: Modifier = Modifier,
    isChecked: Boolean,
    isSelected: Boolean,
    checkedIcon: @Composable () -> Unit,
    unusedIcon: (@Composable () -> Unit)?,
    trailingIcon: (@Composable () -> Unit)?,
    onClicked: () -> Unit,
) {
    val isEnabled = !isChecked
    val defaultColors = ButtonDefaults.textButtonColors()
    val contentColor = if (isSelected) {
        MaterialTheme.colorScheme.primary
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    // Only contentColor changes, so the disabled colors still come from the default text button
    // colors.
    val colors = defaultColors.copy(contentColor = contentColor)
    // IconTextButton has no indication switch: the checked state shows through the disabled
    // button and the checked icon.
    IconTextButton(
        modifier = modifier,
        onClick = {
            if (!isChecked) onClicked()
        },
        enabled = isEnabled,
        colors = colors,
        // The icon choice follows isChecked, not isSelected. A null unusedIcon renders nothing in
        // its place.
        icon = { if (isChecked) checkedIcon() else unusedIcon?.invoke() },
        text = { trailingIcon?.invoke() },
    )
}

@Composable
fun QuestionShowCreatedAtLabel(
    modifier: Modifier = Modifier,
    createdAt: DateTime,
) {
    val context = LocalContext.current
    // Formats the timestamp millis relative to now. The label changes only when this composable
    // recomposes, since nothing here schedules a refresh.
    val createdAtLabel = DateFormats.formatRelative(
        context = context,
        date = Date(createdAt.timestamp.millis),
    )
    Text(
        modifier = modifier,
        text = createdAtLabel,
        fontWeight = FontWeight.Light,
        style = MaterialTheme.typography.bodySmall,
    )
}

/**
 * Both an outside tap or back press and the cancel button call onDismissRequest, so callers cannot
 * tell them apart. QuestionShowAnswerContents reports both as false.
 */
@Composable
fun QuestionShowOpenLinkConfirmDialog(
    modifier: Modifier = Modifier,
    onConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    AlertDialog(
        modifier = modifier,
        title = {
            Text(stringResource(R.string.question_show_open_link_confirm_title))
        },
        text = {
            Text(stringResource(R.string.question_show_open_link_confirm_message))
        },
        onDismissRequest = {
            onDismissRequest()
        },
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text(stringResource(R.string.question_show_open_link_confirm_button))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                Text(stringResource(R.string.question_show_open_link_cancel_button))
            }
        },
    )
}

@Composable
fun QuestionShowQuestionerLabel(
    modifier: Modifier = Modifier,
) {
    val defaultCardColors = CardDefaults.cardColors()
    // A badge on primary colors that holds only the questioner string.
    Card(
        modifier = modifier,
        colors = defaultCardColors.copy(
            containerColor = MaterialTheme.colorScheme.primary,
            contentColor = MaterialTheme.colorScheme.onPrimary,
        ),
    ) {
        Text(text = stringResource(R.string.question_show_username_questioner))
    }
}

@Composable
fun QuestionShowUserUploadedImage(
    modifier: Modifier = Modifier,
    imageUrl: String,
    showOverlay: Boolean,
    onClick: ((String) -> Unit)?,
) {
    // fillMaxWidth and clickable are added after the caller's modifier, so a height set by the
    // caller still applies. The whole card stays clickable even when onClick is null, and a tap
    // then does nothing.
    val imageModifier = modifier
        .fillMaxWidth()
        .clickable { onClick?.invoke(imageUrl) }
    Card(modifier = imageModifier) {
        ImageOverlayContent(
            content = imageUrl,
            showOverlay = showOverlay,
        )
    }
}
