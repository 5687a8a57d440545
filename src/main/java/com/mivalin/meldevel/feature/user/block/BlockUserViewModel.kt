/*
 * Holds the block list state, made of the server list loaded once at creation and the set of IDs
 * unblocked on this screen. uiState combines the two, so each user carries a status saying whether
 * they are still blocked, without a reload after each change. blockUser and unblockUser call the
 * repository first and change the local ID set only if that call returns.
 */
package com.mivalin.meldevel.feature.user.block

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mivalin.meldevel.domain.model.user.User

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import app.block.BlockRelationStatus
import app.repository.BlockRepository
import torrenix.ResultUiState

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BlockUserViewModel @Inject constructor(
    internal val blockRepository: BlockRepository,
) : ViewModel()  {
    // loadBlockedUsers：サーバーから取得したブロック中ユーザー一覧
    private val loadBlockedUsers = MutableStateFlow(ResultUiState<List<User>>(null))
    // fixedIds：画面上でブロック解除したユーザーのID
    private val fixedIds = MutableStateFlow(setOf<User.Id>())

    // uiState：一覧にブロック解除状態を反映した表示用の状態
    val uiState: StateFlow<ResultUiState<BlockUserUiState>> = (
            // starts with null state
            combine(loadBlockedUsers, fixedIds) { blockedUsers, fixedIds ->
                val result = blockedUsers.result ?: return@combine ResultUiState<BlockUserUiState>(null)
                // A missing result stays a null state while loading; for users A and B with
                // fixedIds {B}, A gets a status with true as its second argument and B gets false.
                result.fold(
                    onSuccess = { users ->
                        // 各ユーザーに、解除済みかどうかを反映した状態を付与する
                        val items = users.map { user ->
                            user to BlockRelationStatus(user.id, !fixedIds.contains(user.id), false)
                        }
                        ResultUiState(Result.success(BlockUserUiState(items)))
                    },
                    onFailure = { error ->
                        ResultUiState<BlockUserUiState>(Result.failure(error))
                    },
                )
            }
    )
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ResultUiState(null),
        )

    init {
        // ブロック済みのユーザーを取得して、loadBlockedUsersに反映
        viewModelScope.launch {
            // A failure is stored as a failure result, so the screen leaves the null state either
            // way.
            runCatching { blockRepository.getBlockedUsers() }
                .onSuccess { blockedUsers ->
                    loadBlockedUsers.update { ResultUiState(Result.success(blockedUsers)) }
                }
                .onFailure { error ->
                    loadBlockedUsers.update { ResultUiState(Result.failure(error)) }
                }
        }
    }

    // サーバーでブロックし、解除済みのIDから外す
    suspend fun blockUser(id: User.Id) {
        // TODO : API Error Handling
        blockRepository.addBlock(id)
        // If addBlock throws, this line is skipped and the exception reaches the caller with
        // fixedIds unchanged.
        fixedIds.update { it - id }
    }

    // ブロック中ユーザーを取得し、loadBlockedUsersを更新する
    suspend fun loadBlockedUsers() {
        // Exceptions propagate and keep the previous list; fixedIds is not reset, so users
        // unblocked earlier still show as unblocked if they are returned again.
        val users = blockRepository.getBlockedUsers()
        loadBlockedUsers.update { ResultUiState(Result.success(users)) }
    }

    // サーバーでブロック解除し、解除済みのIDに加える
    suspend fun unblockUser(id: User.Id) {
        blockRepository.removeBlock(id)
        fixedIds.update { it + id }
    }
}
