package com.mivalin.meldevel.feature.user.block.compose

import androidx.compose.runtime.MutableState
import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Handler for blocking and unblocking users.
sealed class ToggleBlockHandler(
  private val scope: CoroutineScope,
  private val isProgress: MutableState<Boolean>,
  private val onClickedAction: suspend (User.Id) -> Unit,
  private val onTracked: (BlockUserListCallbacks) -> Unit,
  private val onError: (Throwable) -> Unit
) : (User.Id) -> Unit {
  // Number of actions from this handler that are still running.
  private var running = 0

  // Runs the action for the user while showing progress, tracks it on success and reports any failure.
  override fun invoke(userId: User.Id) {
    // Each call launches its own coroutine in scope, so repeated taps run concurrently and share
    // the one isProgress flag.
    scope.launch {
      running++
      isProgress.value = true
      try {
        onClickedAction(userId)
        // Tracking happens only after onClickedAction returns normally, so a failed action is
        // never tracked. The event type follows the subclass.
        onTracked(
          when (this@ToggleBlockHandler) {
            is Block -> BlockUser(userId)
            is Unblock -> UnblockUser(userId)
          }
        )
      } catch (e: Throwable) {
        onError(e)
      }
      // Reached after both success and a caught failure; progress ends once no other action is running.
      running--
      if (running == 0) isProgress.value = false
    }
  }

  // Handler for blocking a user.
  class Block(
    scope: CoroutineScope,
    isProgress: MutableState<Boolean>,
    onClickedAction: suspend (User.Id) -> Unit,
    onTracked: (BlockUserListCallbacks) -> Unit,
    onError: (Throwable) -> Unit
  ) : ToggleBlockHandler(scope, isProgress, onClickedAction, onTracked, onError)

  // Handler for unblocking a user.
  class Unblock(
    scope: CoroutineScope,
    isProgress: MutableState<Boolean>,
    onClickedAction: suspend (User.Id) -> Unit,
    onTracked: (BlockUserListCallbacks) -> Unit,
    onError: (Throwable) -> Unit
  ) : ToggleBlockHandler(scope, isProgress, onClickedAction, onTracked, onError)
}
