package com.mivalin.meldevel.feature.user.block.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.user.block.BlockUserUiState
import com.mivalin.meldevel.ui.compose.EmptyListContent
import com.mivalin.meldevel.ui.compose.LoadingContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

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
    val isProgress = remember { mutableStateOf(false) }
    val block = remember(scope, onClicked, onTracked, onError) {
        ToggleBlockHandler.Block(scope, isProgress, onClicked, onTracked, onError)
    }
    val unblock = remember(scope, onClickedSecondary, onTracked, onError) {
        ToggleBlockHandler.Unblock(scope, isProgress, onClickedSecondary, onTracked, onError)
    }
    when {
        result == null -> LoadingContent(Modifier.fillMaxSize())
        result.isFailure -> EmptyListContent(Modifier.fillMaxSize()) {
            Button(onClick = { scope.launch { runCatching { onRefresh() }.onFailure(onError) } }) {
                Text(text = stringResource(R.string.retry))
            }
        }
        else -> LazyColumn(state = state, contentPadding = values) {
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
