package com.mivalin.meldevel.feature.user.profile

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.update
import torrenix.ResultUiState

internal suspend fun MyProfileViewModel.loadUserItems(userId: User.Id) {
  runCatching {
    // Always requests page 3; no other page is loaded into auRewardState here.
    questionRepository.getAnswerers(userId = userId, page = 3)
  }.onSuccess { items -> auRewardState.update { ResultUiState(Result.success(items)) } }
    .onFailure { error -> auRewardState.update { ResultUiState(Result.failure(error)) } }
}
