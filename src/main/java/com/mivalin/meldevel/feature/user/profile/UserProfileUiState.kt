package com.mivalin.meldevel.feature.user.profile

import app.model2.UserActivity
import app.block.BlockRelationStatus
import torrenix.ResultUiState
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.domain.model.question.Question

/**
 * isMyself and isMyPremium are plain flags; every other field carries its own load result.
 */
data class UserProfileUiState(
    val user: ResultUiState<User?>,
    val userActivity: ResultUiState<UserActivity?>,
    val answeredQuestions: ResultUiState<List<Question>?>,
    val blockStatus: ResultUiState<BlockRelationStatus>,
    val isMyself: Boolean,
    // Whether the signed-in user is premium (MyProfileViewModel's isPremium).
    val isMyPremium: Boolean,
)
