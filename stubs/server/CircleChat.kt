// Part of the stand-in API server (see ApiServer.kt): the circles, their members' settings and the circle chat, over
// the app's own circle API models and its chat socket frames (a WebSocket at the realtime URL's path).
package server

import app.belrotra.api.BelroTraApiAddReactionRequestBody
import app.belrotra.api.BelroTraApiMessageResponse
import app.belrotra.api.RemoveReactionRequestBodySerializer
import app.belrotra.api.DeleteMessageRequestBody
import app.belrotra.api.MessageResponsePayload
import app.belrotra.api.MessageResponseSerializer
import app.belrotra.api.ReceivedResponse
import app.belrotra.api.ReceivedResponsePayload
import app.belrotra.api.SendMessageRequestBodySerializer
import app.circle.dto.BelroTraListApiResponse
import app.circle.dto.BelroTraThreadListApiResponse
import app.circle.dto.ChatContent
import app.circle.dto.CircleThreadListResponse
import app.circle.dto.CircleThreadPostedListApiResponse
import app.circle.dto.ThreadContent
import app.circle.dto.ThreadPostedContent
import app.circle.dto.CircleContent
import app.circle.dto.CircleJoinedListContent
import app.circle.dto.CircleJoinStatusApiRequestSerializer
import app.circle.dto.CircleJoinedListResponse
import app.circle.dto.CircleListApiResponse
import app.circle.dto.CircleJoinStatusApiResponse
import app.circle.dto.CircleNotificationSettingApiResponse
import app.circle.dto.CircleShowApiResponse
import app.circle.dto.CircleUnreadApiResponse
import app.network.resource.BelroTraReactionResource
import app.network.resource.BelroTraResource
import app.network.resource.CircleResource
import app.network.resource.ConciergeUserResource
import app.network.resource.UserFullResource
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.datetime.DateTime
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.threeten.bp.ZonedDateTime
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CircleChat(private val server: ApiServer) {

    /** The circles of data.json, as the server stores them (without a member's view). */
    val circles: Map<Int, CircleResource> = server.json.decodeFromJsonElement(ListSerializer(CircleResource.serializer()),
        server.data.getValue("circles")).associateBy { it.id }
    /** The members of each circle (uuids), with whether each gets all of the circle's notifications. */
    val members = ConcurrentHashMap<Int, MutableMap<String, Boolean>>()
    /** The chat messages by id, in the order they were posted. */
    val messages = java.util.Collections.synchronizedMap(LinkedHashMap<String, BelroTraResource>())
    private val sockets = ConcurrentHashMap<WebSocket, String>()
    /** The circle each user joined last (uuid to circle id): the app's socket names no circle. */
    private val lastJoined = ConcurrentHashMap<String, Int>()
    /** Message contents whose sendmessage frames a test has the server lose: neither stored nor answered. */
    val lost: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** When each user last read each thread (uuid to thread id), by the socket's readthread frame. */
    private val lastRead = ConcurrentHashMap<Pair<String, String>, ZonedDateTime>()

    /** The circle's threads: its main-chat messages that have replies, each with its replies, latest post first. */
    private fun threads(circleId: Int): List<Pair<BelroTraResource, List<BelroTraResource>>> {
        val all = synchronized(messages) { messages.values.toList() }
        return all.filter { it.circleId == circleId && it.threadId == null }
            .map { root -> root.copy(threadId = root.messageId) to all.filter { it.threadId == root.messageId } }
            .filter { it.second.isNotEmpty() }.sortedByDescending { it.second.last().created.value }
    }

    /** The circle as [uuid] sees it: joined or not, and its notification setting once joined. */
    fun circleFor(uuid: String, id: Int?): CircleResource {
        val circle = circles[id] ?: throw ApiServer.ApiError(404, 404, "circle_id", "no such circle")
        val circleMembers = members[circle.id].orEmpty()
        return circle.copy(isJoined = uuid in circleMembers, memberCount = circleMembers.size, notificationEnabled = circleMembers[uuid])
    }

    /** When the circle's latest message was posted (null before any). */
    private fun latestMessage(circleId: Int): DateTime? =
        synchronized(messages) { messages.values.filter { it.circleId == circleId }.maxByOrNull { it.created.value }?.created }

    val routes = mapOf<String, (ApiServer.Call) -> String>(
        "GET /api/circle/list.json" to { call ->
            // Newest circles first, those whose name or description holds the query; a page goes on below until_id.
            val query = call.query("query")
            val until = call.query("until_id")?.toIntOrNull()
            val found = circles.keys.sortedDescending().filter { until == null || it < until }.map { circleFor(call.user.uuid, it) }
                .filter { query == null || it.name.contains(query, true) || it.description.contains(query, true) }
            val page = found.take(call.query("count")?.toIntOrNull() ?: 50)
            server.encode(CircleListApiResponse.serializer(), CircleListApiResponse(page.map { CircleContent(it, latestMessage(it.id)) },
                page.lastOrNull()?.id?.takeIf { found.size > page.size }))
        },
        "GET /api/circle/joined_list.json" to { call ->
            // The user's circles; the server keeps no read marks of the main chat, so only the replies by others to the
            // user's messages there count as unread.
            val mine = messages.values.filter { it.user.id == call.user.id }.map { it.messageId }.toSet()
            val joined = circles.keys.sorted().filter { call.user.uuid in members[it].orEmpty() }.map { circleFor(call.user.uuid, it) }
            server.encode(CircleJoinedListResponse.serializer(), CircleJoinedListResponse(joined.map { circle ->
                val replies = messages.values.count { it.circleId == circle.id && it.user.id != call.user.id && it.parentMessageInfo?.messageId in mine }
                CircleJoinedListContent(circle, latestMessage(circle.id) ?: circle.created, replies, replies)
            }))
        },
        "GET /api/circle/show.json" to { call ->
            server.encode(CircleShowApiResponse.serializer(), CircleShowApiResponse(circleFor(call.user.uuid, call.query("circle_id")?.toIntOrNull())))
        },
        "POST /api/circle/join.json" to { call ->
            val id = server.json.decodeFromString(CircleJoinStatusApiRequestSerializer, call.request.body.clone().readUtf8()).circleId
            circleFor(call.user.uuid, id)
            members.getOrPut(id) { ConcurrentHashMap() }.putIfAbsent(call.user.uuid, true)
            lastJoined[call.user.uuid] = id
            server.encode(CircleJoinStatusApiResponse.serializer(), CircleJoinStatusApiResponse(circleFor(call.user.uuid, id)))
        },
        "POST /api/circle/withdraw.json" to { call ->
            val id = server.json.decodeFromString(CircleJoinStatusApiRequestSerializer, call.request.body.clone().readUtf8()).circleId
            members[id]?.remove(call.user.uuid)
            server.encode(CircleJoinStatusApiResponse.serializer(), CircleJoinStatusApiResponse(circleFor(call.user.uuid, id)))
        },
        "POST /api/circle/notification_setting.json" to { call ->
            val body = server.json.parseToJsonElement(call.request.body.clone().readUtf8()).jsonObject
            val id = body.getValue("circle_id").jsonPrimitive.int
            val circleMembers = members[id]
            if (circleMembers == null || call.user.uuid !in circleMembers) throw ApiServer.ApiError(403, 403, "circle_id", "not a member")
            circleMembers[call.user.uuid] = body.getValue("enable").jsonPrimitive.boolean
            server.encode(CircleNotificationSettingApiResponse.serializer(), CircleNotificationSettingApiResponse(circleFor(call.user.uuid, id)))
        },
        "GET /api/circle/unread.json" to { call ->
            // Replies by others to the user's messages, and threads the user posted in that others answered.
            val mine = messages.values.filter { it.user.id == call.user.id }.map { it.messageId }.toSet()
            val replies = messages.values.filter { it.user.id != call.user.id && it.parentMessageInfo?.messageId in mine }
            val threads = messages.values.filter { it.user.id != call.user.id && it.threadId in mine }.map { it.threadId }.toSet()
            server.encode(CircleUnreadApiResponse.serializer(),
                CircleUnreadApiResponse(replies.isNotEmpty() || threads.isNotEmpty(), replies.size, threads.size))
        },
        "GET /api/circle/chat/list.json" to { call ->
            val threadId = call.query("thread_id") ?: return@to mainChat(call)
            val root = messages[threadId] ?: throw ApiServer.ApiError(404, 404, "thread_id", "no such thread")
            val thread = synchronized(messages) { messages.values.filter { it.threadId == threadId } }.reversed()
            server.encode(BelroTraThreadListApiResponse.serializer(), BelroTraThreadListApiResponse(
                thread.map { BelroTraThreadListApiResponse.Content(it) }, root, null, thread.lastOrNull()?.created, thread.firstOrNull()?.created))
        },
        "GET /api/circle/thread/list.json" to { call ->
            val id = circleFor(call.user.uuid, call.query("circle_id")?.toIntOrNull()).id
            // Older than until_timestamp (the last page's min_timestamp), at most limit threads.
            val until = call.query("until_timestamp")
            val older = threads(id).filter { until == null || it.second.last().created.format() < until }
            val page = older.take(call.query("limit")?.toIntOrNull() ?: 20)
            val more = older.size > page.size
            server.encode(CircleThreadListResponse.serializer(), CircleThreadListResponse(
                page.map { (root, replies) -> ThreadContent(root, replies.size, replies.last().created) },
                page.lastOrNull()?.second?.last()?.created?.takeIf { more }, page.firstOrNull()?.second?.last()?.created))
        },
        "GET /api/circle/thread/posted_list.json" to { call ->
            val id = circleFor(call.user.uuid, call.query("circle_id")?.toIntOrNull()).id
            // The threads the user posted in, each with the others' replies since the user last read it.
            val posted = threads(id).filter { (root, replies) -> (replies + root).any { it.user.id == call.user.id } }
            server.encode(CircleThreadPostedListApiResponse.serializer(), CircleThreadPostedListApiResponse(posted.map { (root, replies) ->
                val read = lastRead[call.user.uuid to root.messageId]
                ThreadPostedContent(root, replies.size, replies.count { it.user.id != call.user.id && (read == null || it.created.value > read) },
                    replies.last().created)
            }))
        },
    )

    /**
     * The circle's main chat, newest first: its messages outside threads (a thread's root carries its thread id, with
     * its reply count and whether the user posted in it), older than until_timestamp, at most limit of them.
     */
    private fun mainChat(call: ApiServer.Call): String {
        val id = circleFor(call.user.uuid, call.query("circle_id")?.toIntOrNull()).id
        val until = call.query("until_timestamp")
        val all = synchronized(messages) { messages.values.toList() }
        val older = all.filter { it.circleId == id && it.threadId == null && (until == null || it.created.format() < until) }.reversed()
        val page = older.take(call.query("limit")?.toIntOrNull() ?: 100)
        return server.encode(BelroTraListApiResponse.serializer(), BelroTraListApiResponse(page.map { message ->
            val replies = all.filter { it.threadId == message.messageId }
            if (replies.isEmpty()) ChatContent(message)
            else ChatContent(message.copy(threadId = message.messageId), replies.size, (replies + message).any { it.user.id == call.user.id })
        }, null, page.lastOrNull()?.created?.takeIf { older.size > page.size }, page.firstOrNull()?.created))
    }

    /** The message [id] (in a circle [user] is a member of) with [user]'s reaction [value] of [type] added (type not null) or taken off, or null without such a message. */
    private fun react(user: UserFullResource, id: String, value: String, type: Int?): BelroTraResource? {
        val message = messages[id]?.takeIf { user.uuid in members[it.circleId].orEmpty() } ?: return null
        val userId = user.id.toString()
        val others = message.reactions.map { it.copy(userIds = it.userIds - userId) }
        val reactions = if (type == null || others.any { it.value == value }) others.map {
            if (it.value == value && type != null) it.copy(userIds = it.userIds + userId) else it
        } else others + BelroTraReactionResource(value, type, 0, listOf(userId), DateTime(ZonedDateTime.now()))
        return message.copy(reactions = reactions.map { it.copy(count = it.userIds.size) }.filter { it.count > 0 })
    }

    /** The chat socket of a signed-in user: frames in, answers to the sender and new messages to every socket. */
    fun upgrade(request: RecordedRequest): MockResponse {
        val uuid = request.getHeader("X-Meldevel-Uuid").orEmpty()
        val user = server.users[uuid] ?: throw ApiServer.ApiError(401, 401, "uuid", "unknown user")
        return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) { sockets[webSocket] = uuid }
            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { sockets.remove(webSocket); webSocket.close(code, null) }
            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sockets.remove(webSocket) }
            override fun onMessage(webSocket: WebSocket, text: String) = onFrame(webSocket, user, text)
        })
    }

    private fun onFrame(socket: WebSocket, user: UserFullResource, text: String) {
        val frame = server.json.parseToJsonElement(text).jsonObject
        val requestId = frame["request_id"]?.jsonPrimitive?.content.orEmpty()
        var read: BelroTraResource? = null
        val posted: BelroTraResource? = when (frame["event"]?.jsonPrimitive?.content) {
            "sendmessage" -> {
                val payload = server.json.decodeFromString(SendMessageRequestBodySerializer, text).payload
                if (payload.content in lost) return
                val parent = payload.parentMessageId?.let { messages[it] }
                // A reply goes to its thread's or parent's circle, any other message to the circle the user joined
                // last (or else one the user is a member of); only a member posts there, and only a message with content.
                val circleId = (payload.threadId?.let { messages[it] } ?: parent)?.circleId
                    ?: lastJoined[user.uuid] ?: members.entries.firstOrNull { user.uuid in it.value }?.key
                if (circleId == null || user.uuid !in members[circleId].orEmpty() || payload.content.isBlank()) null
                else {
                    val now = DateTime(ZonedDateTime.now())
                    BelroTraResource(UUID.randomUUID().toString(), circleId, payload.threadId, payload.content,
                        listOf("text", "image", "sensitive_image").indexOf(payload.type), now, now, 0,
                        parent?.let { app.network.resource.BelroTraParentMessageInfoResource(it.messageId, it.contentType, it.content, it.deletedType,
                            app.network.resource.UserShortResource(it.user.id, it.user.name, "", "", it.user.imageUrl, emptyList(), it.created)) },
                        ConciergeUserResource(user.id, user.name, "", user.imageUrl, emptyList(), user.uuid), emptyList())
                }
            }
            "deletemessage" -> {
                val id = server.json.decodeFromString(DeleteMessageRequestBody.serializer(), text).payload.messageId
                messages[id]?.takeIf { it.user.id == user.id }?.copy(deletedType = 1, modified = DateTime(ZonedDateTime.now()))
            }
            // A user's reaction replaces the user's earlier one on the message; removing takes it off.
            "addreaction" -> server.json.decodeFromString(BelroTraApiAddReactionRequestBody.serializer(), text).payload
                .let { react(user, it.messageId, it.reactionValue, it.reactionType) }
            "removereaction" -> server.json.decodeFromString(RemoveReactionRequestBodySerializer, text).payload
                .let { react(user, it.messageId, it.reactionValue, null) }
            "readthread" -> {
                // Marks the thread read for the user; answered below as a failure when there is no such thread.
                val threadId = frame["payload"]?.jsonObject?.get("thread_id")?.jsonPrimitive?.content
                if (threadId == null || !messages.containsKey(threadId)) null
                else { lastRead[user.uuid to threadId] = ZonedDateTime.now(); read = messages[threadId]; null }
            }
            else -> null
        }
        if (posted != null) messages[posted.messageId] = posted
        val timestamp = DateTime(ZonedDateTime.now()).format()
        val done = posted ?: read
        socket.send(server.json.encodeToString(ReceivedResponse.serializer(), ReceivedResponse("received",
            ReceivedResponsePayload(if (done != null) "success" else "failure", done?.messageId.orEmpty()), requestId, timestamp)))
        if (posted != null) {
            val message = server.json.encodeToString(MessageResponseSerializer,
                BelroTraApiMessageResponse("message", MessageResponsePayload(posted), requestId, timestamp))
            sockets.keys.forEach { it.send(message) }
        }
    }
}
