/*
 * Maps a DailyMessageResource to a DailyMessage. The message type is resolved through
 * MessageTypeLookup, and article ids are wrapped as Article.Id using Long values. A null resource
 * yields DailyMessage.SERIALIZER.value instead.
 */
package article

import app.network.resource.DailyMessageResource
import com.mivalin.meldevel.domain.model.article.Article
import dailymessage.DailyMessage
import dailymessage.MessageTypeLookup

/**
 * The display birthday does not come from the resource; it is supplied by the caller and copied
 * into the result.
 */
fun toArticle(dailyMessageResource: DailyMessageResource?, childDisplayBirthDay: String) =
    if (dailyMessageResource == null) {
        DailyMessage.SERIALIZER.value
    } else {
        DailyMessage(
            id = dailyMessageResource.id,
            type = MessageTypeLookup.fromId(dailyMessageResource.messageType),
            elapsedDays = dailyMessageResource.day,
            title = dailyMessageResource.title,
            message = dailyMessageResource.body,
            supervisor = dailyMessageResource.supervisor,
            articleIds = dailyMessageResource.articleIdList.map { Article.Id(it.toLong()) },
            displayBirthday = childDisplayBirthDay
        )
    }
