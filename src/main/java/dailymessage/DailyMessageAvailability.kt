package dailymessage

import com.mivalin.meldevel.domain.entity.DailyMessageContent

/**
 * The content, or null when there is none or it holds the empty stand-in message (DailyMessage.SERIALIZER, id -1)
 * that the repository returns when the server has no message.
 */
fun DailyMessageContent?.takeIfAvailable(): DailyMessageContent? =
    this?.takeIf { it.dailyMessage.id != DailyMessage.SERIALIZER.value.id }
