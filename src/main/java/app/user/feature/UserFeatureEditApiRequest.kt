package app.user.feature

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.user.feature.UserFeatureEditApiRequest")
data class UserFeatureEditApiRequest(
    @SerialName("user_features") val userFeatures: List<@Contextual Any>,
)
