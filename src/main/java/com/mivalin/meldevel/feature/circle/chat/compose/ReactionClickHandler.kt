/*
 * Handles a tap on a reaction by toggling it through the web socket manager and returns whether
 * the send succeeded. When the send fails, it reports an error through onFailure.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.runtime.State
import app.circle.model.BelroTraReaction
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReactionClickHandler(
    private val webSocketClient: BelroTraWebSocketManager,
    private val scope: CoroutineScope,
    private val userState: State<User>,
    private val onFailure: suspend (ErrorDisplayState) -> Unit,
    private val kind: Int,
) : (BelroTraReaction) -> Boolean {
    override fun invoke(
        reaction: BelroTraReaction
    ): Boolean = when (kind) {
        0 -> {
            // Whether the current user's id is already among the reaction's users decides the
            // select flag.
            val hasUser = userState.value.id.value in reaction.userIds

            val result = webSocketClient.toggleReaction(
                reaction = reaction,
                select = hasUser,
            )

            if (!result) {
                // onFailure is suspending while invoke is not, so the error is reported in a new
                // coroutine on scope and the result returns at once.
                scope.launch {
                    onFailure(ErrorDisplayState(IllegalStateException()))
                }
            }
            result
        }
        else -> {
            val hasUser = userState.value.id.value in reaction.userIds
            val result = webSocketClient.toggleReaction(reaction, hasUser)

            if (!result) {
                scope.launch {
                    onFailure(ErrorDisplayState(IllegalStateException()))
                }
            }
            result
        }
    }
}
