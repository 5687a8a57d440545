/*
 * Wraps the list of joined-circle entries under the "circles" key; the companion lazily builds a
 * list serializer over the entry's plugin serializer.
 */
package app.circle.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable
data class CircleJoinedListResponse(
    @SerialName("circles")
    val circles: List<CircleJoinedListContent>,
) {
    override fun toString(): String = "CircleJoinedListApiResponse(circles=$circles)"

    companion object {
        internal val fieldSerializers = arrayOf(lazy { ListSerializer(CircleJoinedListContent.serializer()) })
    }
}
