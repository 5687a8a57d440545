/*
 * Hands profile loading to the view model's refreshUserProfile and suspends the calling coroutine
 * until that call returns.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel

internal suspend fun loadProfile(viewModel: UserProfileViewModel) {
    viewModel.refreshUserProfile()
}
