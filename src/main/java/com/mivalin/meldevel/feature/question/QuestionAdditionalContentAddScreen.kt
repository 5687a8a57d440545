/*
 * Builds the screen for posting added content to a question: a scaffold with a back arrow and an
 * error snackbar wraps a text field and a post button. Posting goes through a confirmation dialog,
 * after which the view model checks the text in a coroutine. A rejected check marks the field as
 * errored. A null success result either hands the text to the resend callback, for a suspended
 * user, or clears the form and opens the next activity. Suspension errors are shown in the
 * snackbar and then cleared.
 */
package com.mivalin.meldevel.feature.question

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.mivalin.meldevel.R
import androidx.compose.material3.SnackbarHost
import com.mivalin.meldevel.ui.compose.showApiErrorSnackbar
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun QuestionAdditionalContentAddScaffold(
    addType: Int,
    resendCallback: ClickCallback,
) {
    // Null when no back dispatcher owner is present, in which case the back arrow does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val snackbarHostState = remember { SnackbarHostState() }
    val suspensionState: UserSuspensionState = remember { UserSuspensionState() }

    val context = LocalContext.current

    // The effect is keyed on a constant, so it runs once each time this block enters composition,
    // not on every recomposition.
    if (suspensionState.shouldShowError) {
        LaunchedEffect(true) {
            showApiErrorSnackbar(snackbarHostState, context, suspensionState)
            suspensionState.clearError()
        }
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { dispatcher?.onBackPressed() }) {
                        Icon(
                            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                            contentDescription = null
                        )
                    }
                }
            )
        },
        snackbarHost = {
            SnackbarHost(snackbarHostState)
        },
    ) { innerPadding ->
        QuestionAdditionalContentAddScreen(
            modifier = Modifier.padding(innerPadding),
            addType = addType,
            resendCallback = resendCallback,
            suspensionState = suspensionState
        )
    }
}

@Composable
internal fun QuestionAdditionalContentAddScreen(
    modifier: Modifier = Modifier,
    viewModel: QuestionAddViewModel = viewModel(),
    addType: Int,
    resendCallback: ClickCallback = {},
    suspensionState: UserSuspensionState,
) {
    // Saved across configuration changes, unlike the dialog and error flags below, which reset to
    // false.
    val textState = rememberSaveable { mutableStateOf("") }
    val isMeasureField =
        remember {
            derivedStateOf {
                // Whitespace-only text such as "  " keeps the post button disabled.
                textState.value.isNotBlank()
            }
        }
    var showDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    val hasError = remember { mutableStateOf(false) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
    ) {
        Surface {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Any edit clears the error flag, so the error state from a rejected check lasts
                // only until the user types.
                OutlinedTextField(
                    value = textState.value,
                    modifier = Modifier.fillMaxWidth(),
                    isError = hasError.value,
                    onValueChange = {
                        textState.value = it
                        hasError.value = false
                    },
                )

                // Only opens the confirmation dialog; nothing is sent until the user confirms.
                Button(
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isMeasureField.value,
                    onClick = {
                        showDialog.value = true
                    }
                ) {
                    Text(
                        text = "投稿する",
                    )
                }
            }
        }
    }

    val coroutineScope = rememberCoroutineScope()

    if (showDialog.value) {
        // The suspension flag is read when confirm is pressed, before the check starts, so the
        // branch taken on success does not follow later changes to it.
        ConfirmPostDialog(
            onDismissRequest = { showDialog.value = false },
            confirmContent = {
                val suspended = suspensionState.suspendedOrFalse()
                showDialog.value = false
                coroutineScope.launch {
                    // addType is passed as the question id; a non-null success result leaves the
                    // form untouched.
                    viewModel.checkTextAndOpen(
                        questionId = addType,
                        tag = textState.value,
                        onCheckedErrorType = {
                            hasError.value = true
                        },
                        onSuccess = {
                            if (it == null) {
                                // A suspended user's text stays in the field and goes to the
                                // resend callback; otherwise the text and view model are cleared
                                // before the next screen opens.
                                if (suspended) {
                                    resendCallback.invoke(textState.value)
                                } else {
                                    textState.value = ""
                                    viewModel.clear()
                                    viewModel.openQuestionReadyActivity(addType)
                                }
                            }
                        },
                    )
                }
            },
            dismissContent = {
                showDialog.value = false
            })
    }
}

/**
 * 投稿確認ダイアログ
 */
@Composable
internal fun ConfirmPostDialog(
    onDismissRequest: () -> Unit,
    confirmContent: () -> Unit,
    dismissContent: () -> Unit,
) {
    // Tapping outside or pressing back calls onDismissRequest; each button runs its own callback,
    // and closing the dialog is left to the caller.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = confirmContent) {
                val context = LocalContext.current
                Text(text = context.getString(R.string.button_posting))
            }
        },
        dismissButton = {
            TextButton(onClick = dismissContent) {
                Text(text = "再編集する")
            }
        },
        title = {
            Text(text = stringResource(R.string.question_post_confirm_title))
        },
        text = {
            Text(text = stringResource(R.string.question_post_confirm_message))
        }
    )
}
