package com.mivalin.meldevel.feature.user.profile

import app.model2.UserActivity
import app.block.BlockRelationStatus
import torrenix.ResultUiState
import com.mivalin.meldevel.domain.model.user.User

/**
 * isMyself is a plain flag; every other field carries its own load result.
 */
data class UserProfileUiState(
    val user: ResultUiState<User?>,
    val userActivity: ResultUiState<UserActivity?>,
    val blockStatus: ResultUiState<BlockRelationStatus>,
    val isMyself: Boolean,
)
