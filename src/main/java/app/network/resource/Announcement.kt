/*
 * Holds an announcement as a Boolean flag and a list of AnnouncementContent, handled by
 * AnnouncementSerializer, with a companion array of lazily built element serializers at matching
 * indices 0 and 1.
 */
package app.network.resource

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

@Serializable(with = AnnouncementSerializer::class)
public data class Announcement(
    val isExistsNewArrival: Boolean,
    val contents: List<AnnouncementContent>,
) {

    public companion object {
        /**
         * PUBLICATION mode lets several threads build a slot at once but keeps the first result,
         * so each slot settles on one serializer instance.
         */
        val cachedSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { Boolean.serializer() },
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AnnouncementContentSerializer) },
        )
    }
}
