/*
 * Shows the blocked-user list and turns pull, retry and row button taps into view model calls.
 * BlockUserRoute collects the view model's uiState and hands its result, plus the blockUser,
 * unblockUser and loadBlockedUsers references, to BlockUserScreen. BlockUserScreen wraps the list
 * in PullToRefresh with a refresh callback that sends failures other than cancellation to onError.
 * BlockUserListContent shows a loading view, a retry view or a LazyColumn, depending on the
 * nullable Result. Row buttons go through two ToggleBlockHandler objects that share one isProgress
 * state, and every row button is enabled only while that state is false.
 */
package com.mivalin.meldevel.feature.user.block.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.user.block.BlockUserViewModel
import com.mivalin.meldevel.ui.compose.PullToRefresh
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope
import com.mivalin.meldevel.feature.user.block.BlockUserUiState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.compose.EmptyListContent
import com.mivalin.meldevel.ui.compose.LoadingContent
import kotlinx.coroutines.launch

@Composable
fun BlockUserRoute(
    modifier: Modifier,
    scope: CoroutineScope = rememberCoroutineScope(),
    viewModel: BlockUserViewModel = hiltViewModel(),
    onTracked: (BlockUserListCallbacks) -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new uiState value
    // recomposes the screen.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()

    // The view model methods are passed as references, so they must match the suspend signatures
    // BlockUserScreen declares.
    BlockUserScreen(
        modifier = modifier,
        scope = scope,
        result = uiState.result,
        onClickedBlock = viewModel::blockUser,
        onClickedUnblock = viewModel::unblockUser,
        onTracked = onTracked,
        onRefresh = viewModel::loadBlockedUsers,
        onError = onError,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BlockUserScreen(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(),
    scope: CoroutineScope,
    state: LazyListState = rememberLazyListState(),
    result: Result<BlockUserUiState>?,
    onClickedBlock: suspend (User.Id) -> Unit,
    onClickedUnblock: suspend (User.Id) -> Unit,
    onTracked: (BlockUserListCallbacks) -> Unit,
    onRefresh: suspend () -> Unit,
    onError: (Throwable) -> Unit,
) {
    // Refreshes and reports failures to onError.
    val callback = remember<suspend () -> Unit>(onRefresh, onError) {
        {
            try {
                onRefresh()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so a cancelled refresh coroutine ends as cancelled
                // instead of being reported to onError as a failure.
                throw e
            } catch (e: Exception) {
                // Any other Exception goes to onError and is not rethrown, so the callback itself
                // returns normally.
                onError(e)
            }
        }
    }
    // The wrapped callback goes to the pull gesture, while the list's retry button receives the
    // raw onRefresh.
    PullToRefresh(modifier = modifier, scope = scope, onRefresh = callback) {
        BlockUserListContent(
            state = state,
            values = values,
            result = result,
            scope = scope,
            onClicked = onClickedBlock,
            onTracked = onTracked ,
            onError = onError,
            onClickedSecondary = onClickedUnblock,
            onRefresh = onRefresh,
        )
    }
}

/**
 * isBlocked chooses both the button label and whether a tap calls onClickedUnblock or
 * onClickedBlock with user.id, while isEnabled only controls the button. The image description
 * embeds the icon URL.
 */
@Composable
fun BlockUserListItem(
    modifier: Modifier,
    user: User,
    isBlocked: Boolean,
    isEnabled: Boolean,
    onClickedBlock: (User.Id) -> Unit,
    onClickedUnblock: (User.Id) -> Unit,
) {
    ListItem(
        headlineContent = { Text(text = user.name.value) },
        modifier = modifier,
        leadingContent = {
            val imageUrl = user.icon.url
            AsyncImage(
                model = imageUrl,
                contentDescription = "block-list-user-image-$imageUrl",
                modifier = Modifier
                    .background(color = Color.Gray, shape = CircleShape)
                    .requiredSize(48.dp)
                    .clip(CircleShape),
            )
        },
        trailingContent = {
            Button(
                onClick = { if (isBlocked) onClickedUnblock(user.id) else onClickedBlock(user.id) },
                enabled = isEnabled,
            ) {
                Text(text = if (isBlocked) "解除する" else "ブロックする")
            }
        },
    )

}

/**
 * The blocked users: loading while result is null, a retry button after a failed load, else one
 * row per user whose button blocks or unblocks through [ToggleBlockHandler].
 */
@Composable
fun BlockUserListContent(
    state: LazyListState,
    values: PaddingValues,
    result: Result<BlockUserUiState>?,
    scope: CoroutineScope,
    onClicked: suspend (User.Id) -> Unit,
    onTracked: (BlockUserListCallbacks) -> Unit,
    onError: (Throwable) -> Unit,
    onClickedSecondary: suspend (User.Id) -> Unit,
    onRefresh: suspend () -> Unit,
) {
    // It is remembered without keys, so the same flag survives recomposition and is shared by both
    // handlers below.
    val isProgress = remember { mutableStateOf(false) }
    // The handlers are used directly as the rows' (User.Id) -> Unit click callbacks. The keys
    // recreate a handler only when its scope or callbacks change, and isProgress stays the same
    // object.
    val block = remember(scope, onClicked, onTracked, onError) {
        ToggleBlockHandler.Block(scope, isProgress, onClicked, onTracked, onError)
    }
    val unblock = remember(scope, onClickedSecondary, onTracked, onError) {
        ToggleBlockHandler.Unblock(scope, isProgress, onClickedSecondary, onTracked, onError)
    }
    when {
        // A null result is shown as loading.
        result == null -> LoadingContent(Modifier.fillMaxSize())
        // On failure, the retry button launches onRefresh in scope, and runCatching passes
        // anything it throws to onError.
        result.isFailure -> EmptyListContent(Modifier.fillMaxSize()) {
            Button(onClick = { scope.launch { runCatching { onRefresh() }.onFailure(onError) } }) {
                Text(text = stringResource(R.string.retry))
            }
        }
        else -> LazyColumn(state = state, contentPadding = values) {
            // getOrThrow cannot throw here because failures took the branch above. Rows are keyed
            // by the user id value, so each id must appear only once in userListWithBlocked. Each
            // pair splits into the user and a status whose isBlocked drives the row.
            items(result.getOrThrow().userListWithBlocked, key = { it.first.id.value }) { (user, status) ->
                BlockUserListItem(
                    modifier = Modifier,
                    user = user,
                    isBlocked = status.isBlocked,
                    isEnabled = !isProgress.value,
                    onClickedBlock = block,
                    onClickedUnblock = unblock,
                )
            }
        }
    }
}
