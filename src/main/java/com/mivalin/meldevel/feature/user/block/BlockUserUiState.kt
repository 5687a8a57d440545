package com.mivalin.meldevel.feature.user.block

import app.block.BlockRelationStatus
import com.mivalin.meldevel.domain.model.user.User

/**
 * The blocked-users list: each user with its block relation (isBlocked false once unblocked on
 * this screen).
 */
data class BlockUserUiState(
    val userListWithBlocked: List<Pair<User, BlockRelationStatus>>,
)
