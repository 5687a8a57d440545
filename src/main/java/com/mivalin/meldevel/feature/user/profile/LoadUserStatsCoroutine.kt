/*
 * Looks up blockRepository.getBlockedUserInfo for userId and writes that info, or the caught
 * error, into lookedHistoryState as a ResultUiState.
 */
package com.mivalin.meldevel.feature.user.profile

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.update
import torrenix.ResultUiState

/**
 * Each update ignores the previous value, so a failure replaces any earlier success.
 */
internal suspend fun MyProfileViewModel.loadUserStats(userId: User.Id) {
  runCatching {
    blockRepository.getBlockedUserInfo(userId)
  }.onSuccess { userInfo -> lookedHistoryState.update { ResultUiState(Result.success(userInfo)) } }
    .onFailure { error -> lookedHistoryState.update { ResultUiState(Result.failure(error)) } }
}
