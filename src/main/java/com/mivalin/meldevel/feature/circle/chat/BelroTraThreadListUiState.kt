package com.mivalin.meldevel.feature.circle.chat

import com.mivalin.meldevel.domain.model.user.User

/**
 * Element types are star-projected, so readers must cast entries themselves.
 */
data class BelroTraThreadListUiState(
    val me: User,
    val deletingMessageMap: Map<*, *>,
    val unfilteredImageMessageIds: Set<*>,
)
