/*
 * Changes the user's auto-play setting, using the cached user or else fetching the current one.
 * Every failure goes to onError instead of propagating.
 */
package com.mivalin.meldevel.feature.setting

import app.meldevel.getCurrentUser
import com.mivalin.meldevel.domain.model.user.User

internal suspend fun UserSettingViewModel.updateSetting(
    autoPlaySetting: User.Configuration.AutoPlaySetting,
    onError: (Throwable) -> Unit,
) {
    try {
        val user = userFlow.value ?: getCurrentUser()
        val configuration = user.configuration
        // If the setting is unchanged, no update runs and nothing is tracked.
        if (configuration.autoPlaySetting != autoPlaySetting) {
            updateUserUseCase.updateUserAndTrack(
                user = user,
                pendingUser = user.copy(
                    configuration = configuration.copy(autoPlaySetting = autoPlaySetting),
                ),
            )
        }
    } catch (throwable: Throwable) {
        onError(throwable)
    }
}
