/*
 * Stores the result of repository.getUserActivity for userId, or its error, in lotteryBannerState
 * as a ResultUiState.
 */
package com.mivalin.meldevel.feature.user.profile

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.update
import torrenix.ResultUiState

internal suspend fun MyProfileViewModel.loadUserDetails(userId: User.Id) {
  // Exceptions from the call become a failed Result in the state rather than propagating to the
  // caller.
  runCatching {
    repository.getUserActivity(userId = userId)
  }.onSuccess { details -> lotteryBannerState.update { ResultUiState(Result.success(details)) } }
    .onFailure { error -> lotteryBannerState.update { ResultUiState(Result.failure(error)) } }
}
