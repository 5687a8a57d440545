/*
 * Asks questionRepository for the answerers of userId with count 3 and publishes them, or the
 * thrown error, as a ResultUiState in answeredQuestionsState.
 */
package com.mivalin.meldevel.feature.user.profile

import com.mivalin.meldevel.domain.model.user.User
import kotlinx.coroutines.flow.update
import torrenix.ResultUiState

internal suspend fun MyProfileViewModel.loadUserItems(userId: User.Id) {
  runCatching {
    // Always requests the newest 3; no more are loaded into answeredQuestionsState here.
    questionRepository.getAnswerers(userId = userId, count = 3)
  }.onSuccess { items -> answeredQuestionsState.update { ResultUiState(Result.success(items)) } }
    .onFailure { error -> answeredQuestionsState.update { ResultUiState(Result.failure(error)) } }
}
