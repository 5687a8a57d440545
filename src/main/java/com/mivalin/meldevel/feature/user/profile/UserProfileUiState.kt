package com.mivalin.meldevel.feature.user.profile

import app.model2.UserActivity
import app.model3.RewardEntry
import torrenix.ResultUiState
import com.mivalin.meldevel.domain.model.user.User

/**
 * isMyself is a plain flag; every other field carries its own load result.
 */
data class UserProfileUiState(
    val user: ResultUiState<User?>,
    val userActivity: ResultUiState<RewardEntry?>,
    val answeredQuestions: ResultUiState<UserActivity?>,
    val blockStatus: ResultUiState<Boolean>,
    val isMyself: Boolean,
)
