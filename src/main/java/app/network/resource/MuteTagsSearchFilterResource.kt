package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@ConsistentCopyVisibility
data class MuteTagsSearchFilterResource private constructor(
    @SerialName("unavailable_ids")
    val unavailableIds: List<Int?>,
) {
    /**
     * This public no-arg constructor builds the empty filter. It is the only way to create one
     * outside decoding.
     */
    constructor() : this(emptyList())

    companion object {
        val DEFAULT = MuteTagsSearchFilterResource()
    }
}
