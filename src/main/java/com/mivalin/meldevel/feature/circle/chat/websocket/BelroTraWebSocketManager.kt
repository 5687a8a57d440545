/*
 * Keeps one chat web socket for a circle and turns its connection events into an open/closed
 * state. That state drives two things: chat updates streamed into the local database, and
 * request/response calls. sendMessage, readThread and deleteMessage each take an id from
 * newRequestId, call responseFlow to start listening for that id, send the frame and then wait on
 * the returned flow. A send failure, a non-success status or a timeout becomes null or false.
 * toggleReaction sends without waiting, and the init block writes streamed items to the DAO while
 * the lifecycle owner is at least STARTED.
 */
package com.mivalin.meldevel.feature.circle.chat.websocket

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.circle.model.BelroTra
import app.circle.model.BelroTraReaction
import app.circle.model.CircleId
import app.circle.model.ContentType
import app.belrotra.api.BelroTraApiAddReactionRequestBody
import app.belrotra.api.BelroTraApiRemoveReactionRequestBody
import app.belrotra.api.BelroTraApiSendMessageRequestBody
import app.belrotra.api.BelroTraApiReadThreadRequestBody
import app.belrotra.api.DeleteMessageRequestBody
import app.belrotra.api.ReceivedResponse
import app.belrotra.status.toChatApiStatus
import app.util2.AppUtils
import api.error.ApiErrorException
import com.mivalin.meldevel.infra.local.database.dao.BelroTraDao
import com.mivalin.meldevel.infra.repository.CircleRepository
import com.mivalin.meldevel.infra.repository.UserRepositoryImpl
import com.tinder.scarlet.MessageAdapter
import com.tinder.scarlet.StreamAdapter
import com.tinder.scarlet.WebSocket
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.timeout
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withTimeoutOrNull
import logging.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Request

class BelroTraWebSocketManager(
    val context: Context,
    val client: OkHttpClient,
    val belroTraEndPoint: String,
    val webSocketRequestBuilder: Request.Builder,
    val scarletMessageAdapterFactory: MessageAdapter.Factory,
    val scarletCoroutinesStreamAdapterFactory: StreamAdapter.Factory,
    val dao: BelroTraDao,
    val userRepository: UserRepositoryImpl,
    val belroTraRepository: CircleRepository,
    val circleId: CircleId,
    val lifecycleOwner: LifecycleOwner
) {

    /**
     * chatFlow reads this during construction, so the socket is built when the manager is created,
     * not at the first send; the lazy only keeps it to one instance.
     */
    internal val webSocketLazy = lazy {
        buildWebSocket(
            context = context,
            okHttpClient = client,
            belroTraEndPoint = belroTraEndPoint,
            webSocketRequestBuilder = webSocketRequestBuilder,
            scarletMessageAdapterFactory = scarletMessageAdapterFactory,
            scarletStreamAdapterFactory = scarletCoroutinesStreamAdapterFactory
        )
    }

    internal fun getWebSocket() = webSocketLazy.value

    val requestIdPrefixLazy = lazy { UUID.randomUUID().toString() }

    private val requestIdCounter = AtomicLong()

    // Whether the web socket connection is currently open (the frames it receives leave that as it is)
    val chatFlow: StateFlow<Boolean> = getWebSocket().observeMessages()
        .filter { it !is WebSocket.Event.OnMessageReceived }
        .map { it is WebSocket.Event.OnConnectionOpened<*> }
        .stateIn(
            scope = lifecycleOwner.lifecycleScope,
            started = SharingStarted.Eagerly,
            initialValue = false
        )

    /**
     * Each time the state turns true, this starts a new inner flow from ChatSyncFlowLambda and
     * cancels the previous one. A drop to false is filtered out and does not stop the running
     * inner flow. Null items are dropped.
     */
    fun observeChat(): Flow<BelroTra> {
        return chatFlow.filter { it }
            .flatMapLatest { ChatSyncFlowLambda(this)(it) as Flow<BelroTra?> }
            .filterNotNull()
    }

    /** The server's error frames, as errors to show, while the connection is open. */
    fun observeError(): Flow<ApiErrorException> = chatFlow.filter { it }
        .flatMapLatest { ChatStateFlowLambda(this)(it) as Flow<ApiErrorException> }

    // select is the current state: a selected reaction is removed, otherwise it is added
    fun toggleReaction(reaction: BelroTraReaction, select: Boolean): Boolean {
        // A null id or value is sent as an empty string rather than skipped.
        val messageId = reaction.messageId.orEmpty()
        val reactionCode = reaction.value.orEmpty()
        val requestId = newRequestId()

        // For example, select = true sends a remove frame; select = false sends an add frame that
        // also carries the reaction type.
        val success = if (select) {
            getWebSocket().removeReaction(
                BelroTraApiRemoveReactionRequestBody(
                    messageId = messageId,
                    reactionValue = reactionCode,
                    requestId = requestId
                )
            )
        } else {
            getWebSocket().addReaction(
                BelroTraApiAddReactionRequestBody(
                    messageId = messageId,
                    reactionType = reaction.type,
                    reactionValue = reactionCode,
                    requestId = requestId
                )
            )
        }
        if (!success) {
            AppLogger.debug("CircleDev cannot toggleReaction to: ${!select}, reaction: $reaction")
        }
        // This only reports whether the socket accepted the frame; no response is awaited, so the
        // request id is not matched here.
        return success
    }

    suspend fun sendMessage(
        content: String,
        contentType: ContentType,
        parentMessageId: String?,
        threadId: String?
    ): String? {
        val requestId = newRequestId()
        AppLogger.debug("CircleDev sendMessage requestId: $requestId")
        // The answer is listened for from here on; first() below waits for it.
        val flow = responseFlow(requestId)
        val type = when (contentType) {
            ContentType.TEXT -> "text"
            ContentType.IMAGE -> "image"
            ContentType.SENSITIVE_IMAGE -> "sensitive_image"
            // This throws after responseFlow has already started its listener in the caller's
            // coroutine context.
            ContentType.UNSPECIFIED -> throw IllegalArgumentException("Unsupported content type: $contentType")
        }
        val success = getWebSocket().sendMessage(
            BelroTraApiSendMessageRequestBody(
                content = content,
                type = type,
                parentMessageId = parentMessageId,
                threadId = threadId,
                requestId = requestId
            )
        )
        // After a failed send, the response is not awaited.
        if (!success) {
            AppLogger.debug("CircleDev cannot sendMessage")
            return null
        }
        // first() rethrows any error held by responseFlow, such as the 10 s timeout, and
        // runCatching turns it into null. A non-success status also yields null, so callers cannot
        // tell these cases apart.
        return runCatching {
            flow.first()
        }.fold(
            onSuccess = { response ->
                AppLogger.debug("CircleDev sendMessage: $response")
                val value = if (response.toChatApiStatus().isSuccess) {
                    // The returned id comes from the response payload.
                    response.payload.messageId
                } else {
                    null
                }
                value
            },
            onFailure = { e ->
                AppLogger.debug("CircleDev sendMessage error: $e")
                null
            }
        )
    }

    suspend fun readThread(threadId: String): Boolean {
        val requestId = newRequestId()
        val flow = responseFlow(requestId)
        val success = getWebSocket().readThread(
            BelroTraApiReadThreadRequestBody(
                threadId = threadId,
                requestId = requestId
            )
        )
        if (!success) {
            AppLogger.debug("CircleDev cannot readThread")
            return false
        }
        // This is true only when a matching response arrives with a success status.
        return runCatching {
            flow.first()
        }.fold(
            onSuccess = { response ->
                AppLogger.debug("CircleDev readThread: $response")
                response.toChatApiStatus().isSuccess
            },
            onFailure = { e ->
                AppLogger.debug("CircleDev deleteMessage error: $e")
                false
            }
        )
    }

    suspend fun deleteMessage(messageId: String): String? {
        val requestId = newRequestId()
        val flow = responseFlow(requestId)
        val success = getWebSocket().deleteMessage(
            DeleteMessageRequestBody(
                messageId = messageId,
                requestId = requestId
            )
        )
        if (!success) {
            AppLogger.debug("CircleDev cannot deleteMessage")
            return null
        }
        return runCatching {
            flow.first()
        }.fold(
            onSuccess = { response ->
                AppLogger.debug("CircleDev deleteMessage: $response")
                if (response.toChatApiStatus().isSuccess) {
                    // The returned id is taken from the response payload, not from the messageId
                    // argument.
                    response.payload.messageId
                } else {
                    null
                }
            },
            onFailure = { e ->
                AppLogger.debug("CircleDev deleteMessage error: $e")
                null
            }
        )
    }

    /**
     * Call this before sending the frame with the same requestId; otherwise the response could
     * arrive before anything listens. The listener runs as an async child of the caller's
     * coroutine. Its outcome is held as a Result, and the returned flow emits the response or
     * throws the error on each collection.
     */
    suspend fun responseFlow(
        requestId: String
    ): Flow<ReceivedResponse> {
        // This limit serves two waits: the wait for the matching response, and separately the wait
        // for the listener to subscribe.
        val timeoutMillis = 10000L // 10 seconds
        // The answer is listened for before this returns, so before the caller sends its frame.
        val listening = CompletableDeferred<Unit>()
        // runCatching captures any failure inside the wait, including the timeout's exception. The
        // error then surfaces only when the returned flow is collected.
        val answer = CoroutineScope(currentCoroutineContext()).async { runCatching {
        // While the socket is closed, nothing is collected, and the 10 s timeout does not start
        // until the socket opens.
        chatFlow.filter { it }
            .flatMapLatest {
                // The timeout sits after the filter, so responses for other ids do not reset it.
                // For example, while waiting for prefix+4, a response for prefix+3 is ignored and
                // the 10 s keeps running.
                getWebSocket().observeReceivedResponses()
                    .onStart { listening.complete(Unit) }
                    .filter { it?.requestId == requestId }
                    .timeout(timeoutMillis.milliseconds)
                    // The timeout's TimeoutCancellationException would only end this inner flow, as a cancelled child of
                    // flatMapLatest, and the wait would go on: it goes on as a failure, which ends the wait.
                    .catch { throw IllegalStateException(it) }
            }
            .filterNotNull().first() } }
        // The async may not have run yet when this line is reached; waiting for onStart makes sure
        // the subscription exists before the caller sends. The wait is skipped when the socket is
        // closed, because onStart would not fire until it opens, and it is capped at 10 s.
        if (chatFlow.value) withTimeoutOrNull(timeoutMillis) { listening.await() }
        // The flow is cold, but every collection awaits the same single answer.
        return flow { emit(answer.await().getOrThrow()) }
    }

    /**
     * The counter starts at 0, so the first id is the prefix followed by 1, and the next is the
     * prefix followed by 2.
     */
    fun newRequestId(): String {
        // The prefix stays the same for this manager's lifetime, and the suffix comes from a
        // counter that grows with each request. Responses are matched to requests only by this string.
        return requestIdPrefixLazy.value + requestIdCounter.incrementAndGet()
    }

    /**
     * This block is declared after chatFlow, so that property is set before observeChat reads it.
     * repeatOnLifecycle cancels the collection when the owner drops below STARTED and starts a
     * fresh observeChat when it returns; updates sent while stopped are not written by this block.
     */
    init {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observeChat()
                    .collect {
                        AppLogger.debug("CircleDev observeChat: $it")
                        if (!it.isDeleted) {
                            // Writes the message even if a row for it already exists.
                            dao.upsertChatMessage(it)
                            AppLogger.debug("CircleDev observeChatCollect: $it, upsert")
                        } else {
                            // A deleted message only has its reactions removed here; this block
                            // does not touch the message row itself.
                            dao.deleteReactionsByMessageIds(listOf(it.messageId))
                            AppLogger.debug("CircleDev observeChatCollect: $it, reactions deleted")
                        }
                    }
            }
        }
    }
}
