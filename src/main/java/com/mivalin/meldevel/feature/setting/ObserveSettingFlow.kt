/*
 * Feeds every user state from the repository's getUserState flow into the view model's process,
 * suspending while it collects; the repository must be a UserRepositoryImpl.
 */
package com.mivalin.meldevel.feature.setting

import com.mivalin.meldevel.infra.repository.UserRepositoryImpl

internal suspend fun ObserveSettingFlow(viewModel: SettingViewModel) {
    (viewModel.userRepository as UserRepositoryImpl).getUserState()
        .collect(viewModel::process)
}
