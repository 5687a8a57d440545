/*
 * Lets the user write a question, optionally attach a picked image, and post it after a
 * confirmation dialog. QuestionAddRoute collects the ViewModel's state with lifecycle awareness
 * and passes the ViewModel's methods down as callbacks. QuestionAddScreen keeps three remembered
 * flags that it shares with the list content and QuestionAddPostAction: confirm dialog shown, back
 * alert shown, and posting. A back press on a non-empty form opens the back alert, and confirming
 * that alert re-dispatches the back press. Confirming the post dialog runs QuestionAddPostAction,
 * which uploads the image, posts the question and then reports the result.
 */
package com.mivalin.meldevel.feature.question.add.compose

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.savedstate.compose.LocalSavedStateRegistryOwner
import app.state.ImagePickerContract
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.question.Question
import com.mivalin.meldevel.feature.circle.chat.compose.ChatScreenCallback
import com.mivalin.meldevel.feature.question.add.QuestionAddUiState
import com.mivalin.meldevel.feature.question.add.QuestionAddViewModel
import com.mivalin.meldevel.ui.compose.UserSuspensionState
import logging.AppLogger
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

/**
 * Wires the ViewModel to the stateless QuestionAddScreen, and forwards onAdded as the screen's
 * onPosted.
 */
@Composable
fun QuestionAddRoute(
    modifier: Modifier,
    viewModel: QuestionAddViewModel = viewModel(),
    userSuspensionState: UserSuspensionState,
    onAdded: (Boolean, Boolean) -> Unit
) {
    val uiStateFlow = viewModel.uiStateFlow
    
    // State is collected only while the lifecycle is at least STARTED, and each new value
    // recomposes this function.
    val uiState = uiStateFlow.collectAsStateWithLifecycle().value
    // Keying on viewModel keeps these bound references the same object across recompositions, so
    // the screen's remember keys that use them do not change; a different ViewModel gives new
    // references.
    val onTextChanged = remember(viewModel) { viewModel::updateContent }
    val onChosenImage = remember(viewModel) { viewModel::updateImage }
    val onDeletedImage = remember(viewModel) { viewModel::deleteImage }
    val onPostedImage = remember(viewModel) { viewModel::postImage }
    val onPostedQuestion = remember(viewModel) { viewModel::postQuestion }
    
    QuestionAddScreen(
        modifier = modifier,
        uiState = uiState,
        userSuspensionState = userSuspensionState,
        onTextChanged = onTextChanged,
        onChosenImage = onChosenImage,
        onDeletedImage = onDeletedImage,
        onPostedImage = onPostedImage,
        onPostedQuestion = onPostedQuestion,
        onPosted = onAdded
    )
}

/**
 * Stateless form screen: the list content, both dialogs and the back handler all read and write
 * the flags remembered below.
 */
@Composable
fun QuestionAddScreen(
    modifier: Modifier,
    uiState: QuestionAddUiState,
    userSuspensionState: UserSuspensionState,
    onTextChanged: (String) -> Unit,
    onChosenImage: (Uri) -> Unit,
    onDeletedImage: () -> Unit,
    onPostedImage: suspend (Uri) -> String?,
    onPostedQuestion: suspend (String, Question.Category.Id?, Question.Image?) -> Boolean,
    onPosted: (Boolean, Boolean) -> Unit,
) {
    // 画像選択フォームの表示
    val launcher = rememberLauncherForActivityResult(
        contract = ImagePickerContract(LocalSavedStateRegistryOwner.current),
        // A cancelled pick (null) changes nothing.
        onResult = { uri -> uri?.let(onChosenImage) }
    )
    
    // The scope is cancelled when this composable leaves the composition, which also cancels a
    // post in progress.
    val coroutineScope = rememberCoroutineScope()
    
    // 質問を投稿ダイアログの表示
    val confirmVisibleState = remember { mutableStateOf(false) }
    // 戻るボタンを押した際に表示するダイアログの表示フラグ
    val backAlertVisibleState = remember { mutableStateOf(false) }
    // 質問を投稿中フラグ
    val postingState = remember { mutableStateOf(false) }
    
    // The handler is only in the composition while the form has input and the alert is hidden;
    // otherwise back presses go to the next handler, such as default navigation.
    if (uiState.isEmpty.not() && backAlertVisibleState.value.not()) {
        // 戻るボタンを押したらダイアログを表示
        BackHandler {
            // The next recomposition shows the alert and drops this handler because of the
            // condition above.
            backAlertVisibleState.value = true
        }
    }
    
    // 画面表示
    // Q & A 入力、質問ボタン表示
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = remember(uiState, onTextChanged, launcher, onDeletedImage) {
            // postingState and confirmVisibleState are left out of the keys because they are the
            // same remembered objects on every recomposition.
            // The form's rows are ChatScreenCallback's kind 2; its post button opens the confirm dialog.
            @Suppress("UNCHECKED_CAST")
            ChatScreenCallback(
                uiState,
                onTextChanged as (Any?) -> Unit,
                launcher,
                onDeletedImage,
                postingState,
                confirmVisibleState
            ) as LazyListScope.() -> Unit
        }
    )
    
    // 質問を投稿する際に表示するダイアログ
    if (confirmVisibleState.value) {
        // Keyed on uiState, so confirming uses an action built from the latest content, category
        // and image.
        QuestionAddConfirmDialog(
            message = stringResource(id = R.string.question_add_confirm),
            onDismiss = { confirmVisibleState.value = false },
            onConfirm = remember(coroutineScope, uiState, onPostedImage, userSuspensionState, onPostedQuestion, onPosted) {
                QuestionAddPostAction(
                    confirmVisibleState,
                    coroutineScope,
                    postingState,
                    uiState,
                    onPosted,
                    onPostedImage,
                    userSuspensionState,
                    onPostedQuestion
                )
            }
        )
    }
    
    // 戻るボタンを押した際に表示するダイアログ
    if (backAlertVisibleState.value) {
        // Read during composition, because a CompositionLocal cannot be read inside the click
        // lambda; without an owner, confirming only closes the alert.
        val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        // While this alert is visible the BackHandler above is absent, so onBackPressed skips it
        // and the screen is left instead of reopening the alert.
        QuestionAddConfirmDialog(
            message = stringResource(id = R.string.question_add_chat_back_confirm),
            confirmText = stringResource(id = R.string.question_add_chat_back_confirm_yes),
            onDismiss = { backAlertVisibleState.value = false },
            onConfirm = {
                backAlertVisibleState.value = false
                onBackPressedDispatcher?.onBackPressed()
            }
        )
    }
}

/**
 * The confirm button of the post dialog: closes the dialog, then in [coroutineScope] uploads the
 * chosen image (if any) and posts the question, with [postingState] set meanwhile. A failure goes
 * to [userSuspensionState] and posts nothing; success calls [onPosted] with (posted, got points).
 */
internal class QuestionAddPostAction(
    private val confirmVisibleState: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val postingState: MutableState<Boolean>,
    private val uiState: QuestionAddUiState,
    private val onPosted: (Boolean, Boolean) -> Unit,
    private val onPostedImage: suspend (Uri) -> String?,
    private val userSuspensionState: UserSuspensionState,
    private val onPostedQuestion: suspend (String, Question.Category.Id?, Question.Image?) -> Boolean,
) : () -> Unit {
    /**
     * Runs once per confirm tap; the work continues asynchronously after this returns.
     */
    override fun invoke() {
        // Hiding the dialog before launching removes its confirm button, so this dialog cannot
        // start a second post.
        confirmVisibleState.value = false
        coroutineScope.launch {
            // Set inside the coroutine, so it is true only while upload and post are running.
            postingState.value = true
            try {
                // The question is never posted without its chosen image.
                uiState.imageUri?.let { uri -> checkNotNull(onPostedImage(uri)) }
                // The Boolean result is passed on as the second argument of onPosted.
                val gotPoint = onPostedQuestion(uiState.content, uiState.categoryId, null)
                onPosted(true, gotPoint)
            } catch (e: Throwable) {
                AppLogger.d(e)
                userSuspensionState.setError(e)
            }
            // Runs after success and after a caught failure alike, so the posting flag is cleared
            // either way.
            postingState.value = false
        }
    }
}
