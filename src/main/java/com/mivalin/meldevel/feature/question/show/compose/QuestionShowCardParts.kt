/*
 * Small pieces of the question show screen: the additional text block, the answer request notice,
 * the filtered image card, and the title, text and button pieces of the filtered image dialog.
 * Each reads its strings from resources. The dialog pieces only draw and leave every click to the
 * onClick they are given.
 */
package com.mivalin.meldevel.feature.question.show.compose

import android.content.Context
import android.text.format.DateUtils
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.domain.model.user.User

/** The question's additional text: its label, the text and the date it was added. */
@Composable
fun QuestionShowAdditionalTextContent(
    text: Question.AdditionalText,
    context: Context,
    edited: Question.Edited,
) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = stringResource(R.string.question_show_additional_content_label), style = MaterialTheme.typography.labelMedium)
        Text(text = text.value, style = MaterialTheme.typography.bodyMedium)
        // DateUtils formats edited.value.timestamp.millis with both the date and the time flags,
        // in the locale and time zone of the given context.
        Text(
            text = DateUtils.formatDateTime(context, edited.value.timestamp.millis, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** The notice that an answer was requested for the question; nothing while no request is available. */
@Composable
fun QuestionShowAnswerRequestContent(
    status: Question.AnswerRequestStatus?,
    user: User,
) {
    // A null status and a status whose isAvailable is false both draw nothing.
    if (status != null && status.isAvailable) {
        Text(
            text = stringResource(R.string.question_show_answer_requested_announce),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

/** The card shown in place of a filtered image. */
@Composable
fun FilterImageCardContent() {
    Text(
        text = stringResource(R.string.question_show_filter_image_message),
        modifier = Modifier.padding(16.dp),
        style = MaterialTheme.typography.bodyMedium,
    )
}

/**
 * Confirm button of the filtered image dialog; its onClick comes from the caller.
 */
@Composable
fun FilterImageDialogConfirmButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.question_show_filter_image_dialog_confirm)) }
}

/**
 * Dismiss button, labeled with the shared cancel string.
 */
@Composable
fun FilterImageDialogDismissButton(onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(stringResource(R.string.cancel)) }
}

/**
 * Title of the filtered image dialog.
 */
@Composable
fun FilterImageDialogTitle() {
    Text(stringResource(R.string.question_show_filter_image_dialog_title))
}

/**
 * Body text of the filtered image dialog.
 */
@Composable
fun FilterImageDialogText() {
    Text(stringResource(R.string.question_show_filter_image_dialog_text))
}
