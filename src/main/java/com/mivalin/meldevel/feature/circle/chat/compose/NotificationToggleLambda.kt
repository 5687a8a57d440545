package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

/**
 * Turns notifications off (or on, with [enabled]) for this circle. Success shows the message with the OK label,
 * and any thrown failure goes to the error snackbar.
 */
internal suspend fun NotificationToggleLambda(
    viewModel: BelroTraViewModel3,
    onShowSnackbar: suspend (String, String?) -> Unit,
    notifyDisabled: String,
    okLabel: String,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
    enabled: Boolean = false,
) {
    viewModel.runCatching { circleRepository.updateNotificationSetting(circleId, enabled = enabled) }
        .onSuccess { onShowSnackbar(notifyDisabled, okLabel) }
        .onFailure { throwable ->
            onShowErrorSnackbar(ErrorDisplayState(throwable))
        }
}
