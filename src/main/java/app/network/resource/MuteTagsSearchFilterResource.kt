/*
 * Holds a list of possibly null ints serialized as unavailable_ids, and both DEFAULT and the
 * no-argument constructor give an empty list.
 */
package app.network.resource

import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class MuteTagsSearchFilterResource internal constructor(
    @SerialName("unavailable_ids")
    val unavailableIds: List<Int?>,
) {
    constructor() : this(emptyList())

    companion object {
        // Index 0 lazily builds the serializer for unavailableIds, a list of nullable ints.
        val serializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Int.serializer().nullable) },
        )

        val DEFAULT = MuteTagsSearchFilterResource()
    }
}
