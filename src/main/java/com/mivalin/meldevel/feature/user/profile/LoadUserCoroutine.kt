/*
 * Fetches the user for userId via repository.showUser and writes the outcome, success with the
 * user or failure with the thrown error, into activitiesState.
 */
package com.mivalin.meldevel.feature.user.profile

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.update
import torrenix.ResultUiState

internal suspend fun MyProfileViewModel.loadUser(userId: User.Id) {
  runCatching {
    repository.showUser(userId = userId)
  }.onSuccess { user -> activitiesState.update { ResultUiState(Result.success(user)) } }
    .onFailure { error -> activitiesState.update { ResultUiState(Result.failure(error)) } }
}
