package com.mivalin.meldevel.feature.user.profile

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.update

private suspend fun MyProfileViewModel.loadUserStats(userId: User.Id) {
  // Thrown errors, cancellation included, land in lookedHistoryState rather than reaching the
  // caller.
  runCatching {
    blockRepository.getBlockedUserInfo(userId = userId)
  }.onSuccess { userInfo -> lookedHistoryState.update { Result.success(userInfo) } }
    .onFailure { error -> lookedHistoryState.update { Result.failure(error) } }
}
