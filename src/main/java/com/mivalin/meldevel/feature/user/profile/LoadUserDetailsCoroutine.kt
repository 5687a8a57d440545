package com.mivalin.meldevel.feature.user.profile

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.update

private suspend fun MyProfileViewModel.loadUserDetails(userId: User.Id) {
  // Each outcome overwrites lotteryBannerState, so a later failure replaces an earlier success.
  runCatching {
    repository.getUserActivity(userId = userId)
  }.onSuccess { details -> lotteryBannerState.update { Result.success(details) } }
    .onFailure { error -> lotteryBannerState.update { Result.failure(error) } }
}
