/*
 * Copies a user's contraception visibility into the setting view model's state and leaves the
 * other state fields unchanged.
 */
package com.mivalin.meldevel.feature.setting

import com.mivalin.meldevel.domain.model.user.User

class UserStateUpdateCoroutine(private val viewModel: SettingViewModel) {
    suspend operator fun invoke(user: User) {
        viewModel._state.value = viewModel._state.value.copy(
            isContraceptionVisible = user.configuration.isContraceptionVisible
        )
    }
}
