package app.serialization

import app.network.resource.FeatureResource
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 機能一覧APIレスポンス
 */
@Serializable
@SerialName("com.mivalin.meldevel.infra.network.api.feature.FeatureListApiResponse")
public data class FeatureListApiResponse(
    val features: List<FeatureResource>,
)
