package util

import app.circle.model.BelroTra
import app.circle.model.BelroTraAuthor
import app.circle.model.BelroTraEntity
import app.circle.model.BelroTraParentMessageInfo
import app.circle.model.BelroTraReaction
import app.circle.model.BelroTraThreadInfo
import app.circle.model.CircleId
import app.network.resource.BelroTraResource
import com.mivalin.meldevel.domain.model.time.DateTime
import datetime.toDateTimeFromRecord

/** A thread id that names a thread: neither null nor empty. */
fun String?.isValid(): Boolean = !isNullOrEmpty()

/**
 * The chat message of a socket message as the local model, with the thread info it belongs to (null
 * outside a thread). The socket's author carries no description, image name or creation time: the texts stay empty
 * (their columns take no null).
 */
fun BelroTraResource.toBelroTra(threadInfo: BelroTraThreadInfo?): BelroTra = BelroTra(
    message = BelroTraEntity(
        messageId = messageId,
        circleId = CircleId(circleId),
        threadId = threadId,
        content = content,
        contentType = contentType,
        created = created.toDateTimeFromRecord(),
        modified = modified.toDateTimeFromRecord(),
        deletedType = deletedType,
        parentMessage = parentMessageInfo?.let {
            BelroTraParentMessageInfo(
                messageId = it.messageId,
                contentType = it.contentType,
                content = it.content,
                deletedType = it.deletedType,
                author = BelroTraAuthor(
                    id = it.user.id,
                    name = it.user.name,
                    description = it.user.description,
                    image = it.user.image,
                    imageUrl = it.user.imageUrl,
                    created = it.user.created.toDateTimeFromRecord(),
                ),
            )
        },
        author = BelroTraAuthor(
            id = user.id,
            name = user.name,
            description = "",
            image = "",
            imageUrl = user.imageUrl,
            created = DateTime.default,
        ),
    ),
    reactions = reactions.map {
        BelroTraReaction(0L, messageId, it.value, it.type, it.count, it.created.toDateTimeFromRecord(), it.userIds.mapNotNull(String::toIntOrNull))
    },
    threadInfo = threadInfo,
)
