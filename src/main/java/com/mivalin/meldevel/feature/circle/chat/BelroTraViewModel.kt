/*
 * Drives the circle chat screen. It reads the circle id and an optional thread id from saved
 * state, and pages message history through a remote mediator chosen by whether a thread id is
 * present. It exposes circle, thread, user and reaction data as StateFlows. Screen-local state
 * lives in mutable flows that uiState merges into one BelroTraUiState. The update, image and reply
 * methods are how callers change that state, and resolveImageUris uploads pending images before
 * their URIs are returned.
 */
package com.mivalin.meldevel.feature.circle.chat

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.cachedIn
import com.mivalin.meldevel.domain.model.user.User
import com.mivalin.meldevel.infra.repository.CircleRepository
import com.mivalin.meldevel.infra.repository.CircleRepository2
import com.mivalin.meldevel.feature.circle.pagingSource
import com.mivalin.meldevel.infra.repository.UpdateCircleLastReadFunctionRef
import com.mivalin.meldevel.infra.repository.paging.remote.BelroTraThreadRemoteMediator
import com.mivalin.meldevel.infra.repository.paging.remote.BelroTraRemoteMediator
import com.mivalin.meldevel.infra.repository.UpdateLastReadFunctionRef
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.circle.model.BelroTra
import app.circle.model.CircleId
import com.mivalin.meldevel.feature.article.SavedStateArgumentProvider
import app.repository.ImageRepository
import app.repository.ResponseFetcher
import com.mivalin.meldevel.util.Success

@OptIn(ExperimentalPagingApi::class)
@HiltViewModel
class BelroTraViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    chatRepository: CircleRepository,
    internal val circleRepository: CircleRepository2,
    private val imageRepository: ImageRepository,
    userRepository: ResponseFetcher,
) : ViewModel() {
    /**
     * This reads threadId first, so the saved-state argument index is 2 inside a thread and 4 on
     * the main chat; the cast requires that argument to be a CircleId.
     */
    internal val circleId by lazy { SavedStateArgumentProvider(savedStateHandle, if (threadId != null) 2 else 4).invoke() as CircleId }
    // Null on the circle's main chat (BelroTraRoute), whose route has no threadId.
    val threadId by lazy { if (savedStateHandle.contains("threadId")) SavedStateArgumentProvider(savedStateHandle, 3).invoke() as String else null }

    /**
     * Eagerly keeps this flow collected for the view model's whole life, and it holds null until
     * the repository emits.
     */
    val threadInfoState = chatRepository.observeThread(threadId.orEmpty())
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Each emission is wrapped in Success, starting from Success(null). With WhileSubscribed() the
     * flow collects only while the UI subscribes and stops as soon as the last subscriber leaves.
     */
    val circleInfoState = circleRepository
        .observeCircle(circleId)
        .map(::Success)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            Success(null),
        )

    /**
     * The mediator writes fetched pages through the DAO and the paging source reads them back.
     * cachedIn keeps loaded pages when the UI collects again. The main chat's history comes
     * through BelroTraRemoteMediator, which also updates the circle's last read.
     */
    val pagingMessages = Pager(
        config = BelroTraThreadRemoteMediator.pagingConfig,
        remoteMediator = threadId?.let {
            // A non-null threadId selects the thread mediator, which is given
            // UpdateCircleLastReadFunctionRef as updateLatest; the paging source receives the same
            // circleId and threadId, so mediator and source agree on scope.
            BelroTraThreadRemoteMediator(
                circle = circleId,
                threadId = it,
                chatDao = chatRepository.getDao(),
                circleApi = chatRepository.getApi(),
                updateLatest = UpdateCircleLastReadFunctionRef(chatRepository),
            )
        } ?: BelroTraRemoteMediator(circleId, chatRepository.getDao(), chatRepository.getApi(), UpdateLastReadFunctionRef(2, chatRepository,
            CircleRepository::class.java, "updateLastRead", "updateLastRead(Lapp/circle/model/CircleId;Lcom/mivalin/meldevel/domain/model/time/DateTime;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0)),
        pagingSourceFactory = { chatRepository.pagingSource(circleId, threadId) }
    ).flow.cachedIn(viewModelScope)

    /**
     * Seeded with currentUser, so readers get a user before userState emits.
     */
    internal val userFlow = userRepository.userState
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            userRepository.currentUser
        )

    /**
     * This mirrors userFlow as a BelroTraAuthor and is seeded by mapping currentUser directly.
     */
    val userInfoState = userFlow
        .mapNotNull(User::toUserItem)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            userRepository.currentUser.toUserItem()
        )

    val messageReactions = chatRepository.getDao().observeBelroTraReactions(circleId.value, threadId.orEmpty())
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /**
     * Holds the reply target message; setReplyTarget sets it and it feeds SendingInfo.replyTarget.
     */
    val pendingImageUris = MutableStateFlow<BelroTra?>(null)
    val sendingMessageState = MutableStateFlow<BelroTraUiStateMessage?>(null)
    val sendingImageState = MutableStateFlow<Uri?>(null)
    /**
     * Keyed by messageId. A delete adds or replaces its entry; a finished delete drops it.
     */
    internal val deletingMessages = MutableStateFlow<Map<String, MessageSendState>>(emptyMap())
    val unfilteredImageMessageIds = MutableStateFlow<Set<String>>(emptySet())
    /**
     * Keys are the chosen images in the order they were added. A null value means the image is not
     * uploaded yet; a non-null value is its uploaded URI.
     */
    val uploadedImageUris = MutableStateFlow<Map<Uri, Uri?>>(emptyMap())

    private val sendingInfoState = combine(pendingImageUris, sendingMessageState) { replyTarget, sendingMessage ->
        BelroTraUiState.SendingInfo(replyTarget, sendingMessage)
    }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            BelroTraUiState.SendingInfo(null, null),
        )

    /**
     * The result is true only while sendingImageState is non-null and the DAO reports a latest
     * message; for example, a sending image with no stored message gives false.
     */
    private val showExistNewArrivalState = combine(
        sendingImageState,
        chatRepository.getDao().observeLatestBelroTraMessage(circleId.value, threadId.orEmpty()),
    ) { sendingImage, latestMessage ->
        sendingImage != null
                && latestMessage != null
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), false)

    /**
     * Any change in one of the five flows rebuilds the state. selectedImages is the key list of
     * uploadedImageUris, so {a→null, b→x} gives [a, b] whether or not each image is uploaded.
     */
    internal val uiState: StateFlow<BelroTraUiState> = combine(
        sendingInfoState,
        showExistNewArrivalState,
        deletingMessages,
        uploadedImageUris,
        unfilteredImageMessageIds,
    ) { sendingInfo, showExistNewArrival, deletingMap, imageUris, unfilteredIds ->
        BelroTraUiState(sendingInfo, showExistNewArrival, deletingMap, imageUris.keys.toList(), unfilteredIds)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), BelroTraUiState())

    /**
     * A null message clears the in-flight message; a non-null one always starts in SENDING.
     */
    fun updateSendingMessage(message: BelroTra?) {
        sendingMessageState.update {
            message?.let {
                BelroTraUiStateMessage(it, MessageSendState.SENDING)
            }
        }
    }

    fun updateSendingStatus(isError: Boolean) {
        sendingMessageState.update {
            // Does nothing when no message is in flight; otherwise only the status changes.
            it?.copy(status = if (isError) MessageSendState.SEND_ERROR else MessageSendState.SENDING)
        }
    }

    // Uploads every selected image that has no uploaded URI yet and returns the uploaded URIs.
    suspend fun resolveImageUris(): List<Uri> {
        // The loop walks this snapshot, so images chosen during the loop are not uploaded in this
        // call. An exception from an upload leaves results stored for earlier entries.
        val imageUriMap = uploadedImageUris.value
        for ((key, value) in imageUriMap) {
            if (value == null) {
                imageRepository.uploadBelroTraImage(key).second.also {
                    // The result is written only if the key is still selected, so an image removed
                    // during its upload is not added back.
                    uploadedImageUris.update { map ->
                        map.toMutableMap()
                            .apply { if (key in this) put(key, it) }
                            .toMap()
                    }
                }
            }
        }
        // Already-uploaded entries are included, so {a→null, b→x} with a uploaded as y gives [y,
        // x].
        return uploadedImageUris.value.values.filterNotNull()
    }

    fun updateDeletingMessage(message: BelroTra, isError: Boolean) {
        deletingMessages.update {
            // A retry replaces DELETE_ERROR with DELETING for the same messageId.
            it + (message.messageId to if (isError) {
                MessageSendState.DELETE_ERROR
            } else {
                MessageSendState.DELETING
            })
        }
    }

    /** A chosen image joins the selection, not yet uploaded; a cancelled choice (null) adds none. */
    fun onImagesChosen(uri: Uri?) {
        // Choosing an already-present URI resets its value to null, so the next resolveImageUris
        // uploads it again.
        if (uri != null) uploadedImageUris.update { it + (uri to null) }
    }

    fun removeImage(uri: Uri) {
        uploadedImageUris.update { it - uri }
    }

    /** The message the next send replies to; null clears it. */
    fun setReplyTarget(message: BelroTra?) {
        pendingImageUris.value = message
    }
}
