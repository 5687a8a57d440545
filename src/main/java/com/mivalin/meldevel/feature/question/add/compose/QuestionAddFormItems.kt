package com.mivalin.meldevel.feature.question.add.compose

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.question.add.QuestionAddUiState
import com.mivalin.meldevel.ui.compose.ProgressWithinFilledButton

/*
 * The question add form's rows (ChatScreenCallback kind 2 puts them in the form's LazyColumn).
 */

/** The question text; each edit goes to [onTextChange]. */
@Composable
internal fun QuestionTextEditor(uiState: QuestionAddUiState, onTextChange: (String) -> Unit) {
    OutlinedTextField(
        value = uiState.content,
        onValueChange = onTextChange,
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        minLines = 5,
    )
}

/** Opens the image picker (shown while no image is chosen). */
@Composable
internal fun QuestionImageChooser(imageLauncher: ManagedActivityResultLauncher<Unit, Uri?>) {
    OutlinedButton(
        onClick = { imageLauncher.launch(Unit) },
        modifier = Modifier.padding(horizontal = 16.dp),
    ) {
        Text(text = stringResource(id = R.string.question_add_add_photo))
    }
}

/** The chosen image with its remove button. */
@Composable
internal fun QuestionImageBox(imageUri: Uri, onRemoveImage: () -> Unit) {
    ImagePreviewBox(Modifier.padding(horizontal = 16.dp), imageUri, onRemoveImage)
}

/**
 * The post button: enabled once the form can be submitted, showing progress while [postingState]
 * is true; a click opens the confirm dialog ([confirmVisibleState]), which does the posting.
 */
@Composable
internal fun QuestionPostButton(
    postingState: MutableState<*>,
    uiState: QuestionAddUiState,
    confirmVisibleState: MutableState<*>,
) {
    ProgressWithinFilledButton(
        modifier = Modifier.padding(16.dp),
        onClick = { @Suppress("UNCHECKED_CAST") (confirmVisibleState as MutableState<Boolean>).value = true },
        enabled = uiState.canSubmit,
        showProgress = postingState.value as Boolean,
    ) {
        Text(text = stringResource(id = R.string.add_question_post))
    }
}
