/*
 * Pages the circle's thread roots into two cached flows, one for all threads and one for the
 * user's posted threads. Each flow has its own remote mediator that writes into the DAO its paging
 * source reads. The view model also keeps a delete status per message and the ids passed to
 * onUnfilteredImage, and combines both with the user state into one ui state. deleteMessage drives
 * the status: pending before the socket call, failed when the call returns null, and removed 500
 * ms after a sent request.
 */
package com.mivalin.meldevel.feature.circle.chat

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.mivalin.meldevel.feature.article.SavedStateArgumentProvider
import com.mivalin.meldevel.feature.article.top.TopActionRefAdapter
import com.mivalin.meldevel.feature.circle.chat.compose.ChatTab
import com.mivalin.meldevel.feature.circle.chat.websocket.BelroTraWebSocketManager
import com.mivalin.meldevel.infra.repository.CircleRepository
import com.mivalin.meldevel.feature.circle.threadRootPagingSource
import com.mivalin.meldevel.infra.repository.paging.remote.BelroTraThreadRootRemoteMediator
import com.mivalin.meldevel.infra.repository.paging.remote.CircleThreadRemoteMediator
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.circle.model.BelroTraThreadRoot
import app.circle.model.CircleId
import app.repository.ResponseFetcher

/**
 * The circle's thread list (CircleThreadListRoute): the tab of all threads and the tab of the threads
 * the user posted, each paged from the local store that its remote mediator fills.
 */
@OptIn(ExperimentalPagingApi::class)
@HiltViewModel
class CircleThreadViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val circleRepository: CircleRepository,
    userRepository: ResponseFetcher,
) : ViewModel() {
    /**
     * Read once at construction and shared by both pagers and their mediators; the cast throws if
     * the provider returns anything but a CircleId.
     */
    val circleId = SavedStateArgumentProvider(savedStateHandle, 1).invoke() as CircleId

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so collecting again after a tab switch or
     * configuration change reuses them. The factory builds a fresh source each time the old one is
     * invalidated.
     */
    val belroTraTabPagingItem = Pager<Int, BelroTraThreadRoot>(
        config = BelroTraThreadRootRemoteMediator.pagingConfig,
        remoteMediator = BelroTraThreadRootRemoteMediator(circleId, circleRepository.getDao(), circleRepository.getThreadApi()),
        pagingSourceFactory = { circleRepository.threadRootPagingSource(circleId, posted = false) },
    ).flow.cachedIn(viewModelScope)

    /**
     * This pager has its own mediator and passes posted = true, so this tab pages and refreshes
     * apart from the all-threads tab.
     */
    val relatedChatTabPagingItem = Pager<Int, BelroTraThreadRoot>(
        config = CircleThreadRemoteMediator.pagingConfig,
        remoteMediator = CircleThreadRemoteMediator(circleId, circleRepository.getDao(), circleRepository.getThreadApi()),
        pagingSourceFactory = { circleRepository.threadRootPagingSource(circleId, posted = true) },
    ).flow.cachedIn(viewModelScope)

    /** Keyed by messageId: false while its delete request runs, true after the request failed. */
    val messageStatuses = MutableStateFlow<Map<String, Boolean>>(emptyMap())
    private val unfilteredImageMessageIds = MutableStateFlow<Set<String>>(emptySet())

    /**
     * Emits whenever any of the three flows changes, and until the first combine it holds
     * currentUser with empty collections. Upstream collection stops once no subscriber is left.
     */
    val uiState: StateFlow<BelroTraThreadListUiState> = combine(
        userRepository.userState,
        messageStatuses,
        unfilteredImageMessageIds,
    ) { me, statuses, unfilteredIds ->
        BelroTraThreadListUiState(me, statuses, unfilteredIds)
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        BelroTraThreadListUiState(userRepository.currentUser, emptyMap(), emptySet()),
    )

    fun onUnfilteredImage(messageId: String) {
        unfilteredImageMessageIds.update { it + messageId }
    }

    fun updateDeleteStatus(message: BelroTraThreadRoot, status: Boolean) {
        // Adding the pair replaces any earlier status for the same id, so the latest call wins.
        messageStatuses.update { it + (message.messageId to status) }
    }

    /**
     * Deletes through the socket; the tab's list drops the message when the store changes. A failed
     * request leaves the message marked (true); a sent one is unmarked 500 ms later.
     */
    suspend fun deleteMessage(
        message: BelroTraThreadRoot,
        tab: ChatTab,
        webSocketManager: BelroTraWebSocketManager,
        actionRef: TopActionRefAdapter,
    ) {
        updateDeleteStatus(message, false)
        // A null result counts as a failed request.
        if (webSocketManager.deleteMessage(message.messageId) == null) {
            updateDeleteStatus(message, true)
            return
        }
        // If the scope is cancelled during this delay, the entry stays false.
        delay(500)
        messageStatuses.update { it - message.messageId }
    }
}
