package app.user.feature

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding each element needs a contextual serializer registered at runtime.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureListApiResponse")
data class UserFeatureListApiResponse(
    @SerialName("user_features") val features: List<@Contextual Any>,
)
