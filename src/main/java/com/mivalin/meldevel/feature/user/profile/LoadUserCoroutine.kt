package com.mivalin.meldevel.feature.user.profile

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.update

private suspend fun MyProfileViewModel.loadUser(userId: User.Id) {
  // runCatching also catches CancellationException, so a cancelled load is stored as failure.
  runCatching {
    repository.showUser(userId = userId)
  }.onSuccess { user -> activitiesState.update { Result.success(user) } }
    .onFailure { error -> activitiesState.update { Result.failure(error) } }
}
