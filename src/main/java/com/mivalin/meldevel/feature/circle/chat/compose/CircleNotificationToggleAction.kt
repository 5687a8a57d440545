package com.mivalin.meldevel.feature.circle.chat.compose

import androidx.compose.runtime.MutableState
import app.circle.model.CircleEntity
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.ui.compose.ErrorDisplayState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The chat menu's notification switch: kind 0 turns the circle's notifications on, any other kind
 * off. The menu closes ([pendingState] false), the setting is saved in [scope] (its result shown
 * with [message] and [okLabel]) and the change is reported to [onEvent] with the circle's id.
 */
class CircleNotificationToggleAction(
    @JvmField val scope: CoroutineScope,
    @JvmField val onEvent: TopActionRefAdapter,
    @JvmField val circleState: CircleEntity,
    @JvmField val pendingState: MutableState<Boolean>,
    @JvmField val chatState: BelroTraViewModel3,
    @JvmField val onShowSnackbar: suspend (String, String?) -> Unit,
    @JvmField val message: String,
    @JvmField val okLabel: String,
    @JvmField val onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        pendingState.value = false
        val enabled = kind == 0
        scope.launch {
            NotificationToggleLambda(chatState, onShowSnackbar, message, okLabel, onShowErrorSnackbar, enabled)
        }
        onEvent(CircleNotificationToggled(circleState.id, enabled))
    }
}
