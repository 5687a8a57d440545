package com.mivalin.meldevel.feature.circle.chat.compose

import com.mivalin.meldevel.feature.circle.chat.BelroTraViewModel3
import com.mivalin.meldevel.ui.compose.ErrorDisplayState

/**
 * Turns notifications on for this circle (NotificationToggleLambda's twin). Success shows the
 * enabled message with the OK label, and any thrown failure goes to the error snackbar.
 */
internal suspend fun NotifySettingSnackbarLambda(
    viewModel: BelroTraViewModel3,
    onShowSnackbar: suspend (String, String?) -> Unit,
    notifyEnabled: String,
    okLabel: String,
    onShowErrorSnackbar: suspend (ErrorDisplayState) -> Unit,
) {
    viewModel.runCatching { circleRepository.updateNotificationSetting(circleId, enabled = true) }
        .onSuccess { onShowSnackbar(notifyEnabled, okLabel) }
        .onFailure { throwable ->
            onShowErrorSnackbar(ErrorDisplayState(throwable))
        }
}
