/*
 * Shows a user profile as a lazy list built from a view-model's UI state, with a bottom sheet to
 * block or unblock the shown user. UserProfileRoute collects the state and hands it to
 * UserProfileScreen along with the view model's block and unblock methods. The screen holds the
 * error and sheet-visibility states shared by the header, the sections, the answered questions and
 * BlockActionSuspendLambda. Failures stored in error reach onError through a LaunchedEffect.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mivalin.meldevel.R
import app.block.BlockRelationStatus
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.article.top.compose.ArticleTopActionFunction
import com.mivalin.meldevel.feature.user.profile.MyProfileViewModel
import com.mivalin.meldevel.feature.user.profile.UserProfileUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Sheet with a single clickable label, which is disabled while isProgress is true so a running
 * action cannot start twice; the same modifier goes on both the sheet and the label.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OtherProfileActionsBottomSheet(
    modifier: Modifier,
    actionLabel: String,
    isProgress: Boolean,
    onDismiss: () -> Unit,
    onAction: () -> Unit
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        content = {
            Text(
                text = actionLabel,
                modifier = modifier.clickable(enabled = !isProgress, onClick = onAction)
            )
        }
    )
}

/**
 * Passes viewModel::refreshQuestionShowHistory as the block action and
 * viewModel::refreshBlockShowHistory as the unblock action.
 */
@Composable
internal fun UserProfileRoute(
    modifier: Modifier = Modifier,
    viewModel: MyProfileViewModel = hiltViewModel(),
    onUserNameLoaded: (String) -> Unit,
    articleAction: ArticleTopActionFunction,
    dispatching: (Any?) -> Any?,
    onTracked: (ProfileNavigationHandler) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Collects only while the lifecycle is at least STARTED, and each new emission recomposes the
    // screen.
    val state by viewModel.uiState.collectAsStateWithLifecycle()

    UserProfileScreen(
        modifier = modifier,
        state = state,
        onUserNameLoaded = onUserNameLoaded,
        onError = onError,
        onClickedBlock = viewModel::refreshQuestionShowHistory,
        onClickedUnblock = viewModel::refreshBlockShowHistory,
        articleAction = articleAction,
        dispatching = dispatching,
        onTracked = onTracked
    )
}

/**
 * The default scope is tied to this composition, so an action launched from the sheet is cancelled
 * when the screen leaves it.
 */
@Composable
internal fun UserProfileScreen(
    modifier: Modifier,
    paddingValues: PaddingValues = PaddingValues(bottom = 32.dp),
    scope: CoroutineScope = rememberCoroutineScope(),
    state: UserProfileUiState,
    onUserNameLoaded: (String) -> Unit,
    articleAction: ArticleTopActionFunction,
    dispatching: (Any?) -> Any?,
    onClickedBlock: suspend (BlockRelationStatus) -> Unit,
    onClickedUnblock: suspend (BlockRelationStatus) -> Unit,
    onTracked: (ProfileNavigationHandler) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Remembered so that failures and sheet visibility survive recomposition.
    val error = remember { mutableStateOf<Throwable?>(null) }
    val showActionBottomSheet = remember { mutableStateOf(false) }
    if (error.value != null) {
        // Keyed on the throwable, so onError runs once for each distinct failure; storing the same
        // instance again does not rerun it.
        LaunchedEffect(error.value) {
            error.value?.let { onError(it) }
        }
    }
    // A null result (still loading) and a failure both give a null blockStatus. For example,
    // Result.failure(e) stores e in error, and neither the sheet nor the settings button appears.
    val blockStatus = state.blockStatus.result?.getOrElse {
        error.value = it
        null
    }
    if (blockStatus != null) {
        val isBlocked = blockStatus.isBlocked
        // This state is remembered inside the blockStatus branch, so it starts over as false if
        // blockStatus turns null and then loads again.
        val isProgress = remember { mutableStateOf(false) }
        if (showActionBottomSheet.value) {
            OtherProfileActionsBottomSheet(
                modifier = Modifier,
                actionLabel = stringResource(
                    if (isBlocked) R.string.user_profile_unblock_user
                    else R.string.user_profile_block_user
                ),
                isProgress = isProgress.value,
                onDismiss = { showActionBottomSheet.value = false },
                onAction = {
                    scope.launch {
                        // A new instance is built per click and captures isBlocked and blockStatus
                        // as they were in this composition.
                        BlockActionSuspendLambda(
                            isProgress,
                            isBlocked,
                            onClickedUnblock,
                            blockStatus,
                            onTracked,
                            onClickedBlock,
                            error,
                            showActionBottomSheet
                        ).run()
                    }
                }
            )
        }
    }
    LazyColumn(
        modifier = modifier,
        contentPadding = paddingValues
    ) {
        // The header gets the same sheet and error state as the rest of the screen: its settings
        // button opens the block/unblock sheet (only on another user's profile, once the block
        // status is known), and a load failure goes into [error].
        item {
            // Unchecked cast: it assumes the user result holds a User.
            @Suppress("UNCHECKED_CAST")
            loadableHeader(
                modifier = Modifier.fillMaxWidth(),
                result = state.user.result as Result<User>?,
                onSettingsClick = if (blockStatus != null && !state.isMyself) {
                    { showActionBottomSheet.value = true }
                } else null,
                onIconClick = null,
                onUserNameLoaded = { onUserNameLoaded(it.value) },
                onError = { error.value = it },
            )
        }
        if (state.isMyself) {
            item { myselfNotice(Modifier.padding(16.dp)) }
        }
        // The three profile sections, then the answered-questions header (kind 0).
        for (kind in listOf(1, 2, 3, 0)) {
            item {
                @Suppress("UNCHECKED_CAST")
                ProfileItemLambda(state, error as MutableState<Any?>, kind).invoke(this)
            }
        }
        // Under it the questions the user answered, each opening its question; skeleton rows while they load, or
        // when the load failed (the failure goes into [error]).
        val answered = state.answeredQuestions.result
        answered?.exceptionOrNull()?.let { error.value = it }
        val questions = answered?.getOrNull()
        if (questions == null) {
            item { answeredQuestionsSkeleton(Modifier.fillMaxWidth()) }
        } else {
            // One row per index; for example, three questions give items 0, 1 and 2, each read
            // from questions by position.
            items(questions.size) { answeredQuestion(Modifier.fillMaxWidth(), questions[it], dispatching) }
        }
    }
}
