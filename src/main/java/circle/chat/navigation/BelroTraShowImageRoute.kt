package circle.chat.navigation

import kotlinx.serialization.Serializable

/**
 * Encoded and decoded only through BelroTraShowImageRouteSerializer, with imageUri required.
 */
@Serializable(with = BelroTraShowImageRouteSerializer::class)
data class BelroTraShowImageRoute(
    val imageUri: String,
)
