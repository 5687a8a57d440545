/*
 * Deletes a root message over the web socket and reports the outcome in a snackbar.
 * updateDeletingMessage is called with false before the request and with true again if the request
 * returns null.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import kotlinx.coroutines.flow.update
import app.circle.model.BelroTra

public class RootMessageDeleteAction(
  public val viewModel: BelroTraViewModel,
  public val message: BelroTra,
  public val webSocketManager: BelroTraWebSocketManager,
  public val onShowSnackbar: suspend (String, String?) -> Unit,
  public val deletedRootMessage: String,
  public val okLabel: String,
  public val onBackPressed: () -> Unit,
  public val deletedRootErrorMessage: String,
) {
  public suspend operator fun invoke() {
    viewModel.updateDeletingMessage(message, false)
    val result = webSocketManager.deleteMessage(message.messageId)
    if (result == null) {
      // Deletion failed: show the message again and report the error
      viewModel.updateDeletingMessage(message, true)
      onShowSnackbar(deletedRootErrorMessage, okLabel)
    } else {
      // On success, the message id is dropped from deletingMessages and the confirmation is shown.
      // onShowSnackbar suspends, so onBackPressed runs only after that call returns.
      viewModel.deletingMessages.update { it - message.messageId }
      onShowSnackbar(deletedRootMessage, okLabel)
      onBackPressed()
    }
  }
}
