/*
 * Asks the profile view model to load the answered questions when this runs within a coroutine
 * scope.
 */
package com.mivalin.meldevel.feature.user.profile.compose

import com.mivalin.meldevel.feature.user.profile.UserProfileViewModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ProfileInitLambda(viewModel: UserProfileViewModel) {
    viewModel.loadAnsweredQuestions()
}
