package com.mivalin.meldevel.feature.circle.chat

import com.mivalin.meldevel.domain.model.user.User

/**
 * The thread list's state: the signed-in user, the delete state of each message (by id) and the
 * ids of sensitive images the user chose to show.
 */
data class BelroTraThreadListUiState(
    val me: User,
    val deletingMessageMap: Map<String, Boolean>,
    val unfilteredImageMessageIds: Set<String>,
)
