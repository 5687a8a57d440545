package com.mivalin.meldevel.feature.circle.chat

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.circle.model.BadgeUpdate
import app.circle.model.BelroTra
import app.circle.model.CircleId
import app.repository.ImageRepository
import com.mivalin.meldevel.feature.article.SavedStateArgumentProvider
import app.repository.ResponseFetcher
import com.mivalin.meldevel.domain.model.time.DateTime
import com.mivalin.meldevel.infra.repository.CircleRepository
import com.mivalin.meldevel.infra.repository.CircleRepository2
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A chat screen's picked images and the creation time of the latest message it has seen (null until one is seen).
 * The DI graph builds it with the same dependencies as BelroTraViewModel.
 */
class BelroTraViewModel3(
    val savedStateHandle: SavedStateHandle,
    val chatRepository: CircleRepository,
    val circleRepository: CircleRepository2,
    val imageRepository: ImageRepository,
    val userRepository: ResponseFetcher,
) : ViewModel() {
    // A thread's route (2) or, without a thread, the circle's main chat route (4).
    val circleId by lazy { SavedStateArgumentProvider(savedStateHandle, if (savedStateHandle.contains("threadId")) 2 else 4).invoke() as CircleId }

    val imageUris = MutableStateFlow<List<Uri>>(emptyList())

    val lazyTime = MutableStateFlow<DateTime?>(null)

    /** The message being sent; null when none is. */
    val sendingMessage = MutableStateFlow<BelroTra?>(null)

    fun markMessageSending(message: BelroTra?) {
        sendingMessage.value = message
    }

    /** The circle's unread counts; null until first fetched. */
    val unreadCounts = MutableStateFlow<BadgeUpdate?>(null)

    /** Fetches the unread counts again (after a refresh or a new message); a failed fetch keeps the last counts. */
    suspend fun refreshUnreadCounts() {
        runCatching { circleRepository.fetchUnread() }.onSuccess { unreadCounts.value = it }
    }
}
