/*
 * Response body read from JSON whose user_features array becomes the features list.
 */
package app.user.feature

import app.network.resource.UserFeatureResource
import app.network.resource.UserFeatureResourceSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The serial name only labels this type's descriptor, and elements go through
 * UserFeatureResourceSerializer.
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureListApiResponse")
data class UserFeatureListApiResponse(
    @SerialName("user_features") val features: List<@Serializable(with = UserFeatureResourceSerializer::class) UserFeatureResource>,
)
