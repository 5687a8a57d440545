package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Constructor and copy() are private, so instances come from decoding. List entries may be null.
 */
@Serializable
@ConsistentCopyVisibility
data class SolneRelResource private constructor(
    @SerialName("cheer_letters")
    val cheerLetterResources: List<CheerLetterResource?>,
)
