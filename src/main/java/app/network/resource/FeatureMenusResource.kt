package app.network.resource

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "features" key is required; an empty list is accepted.
 */
@Serializable
data class FeatureMenusResource(
    @SerialName("features") val features: List<Menu>
)
