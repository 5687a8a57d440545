package api.concierge

import kotlinx.serialization.SerialName
import app.network.resource.ConciergeResource
import kotlinx.serialization.Serializable

/**
 * 相談室一覧APIレスポンス
 */
@Serializable
data class ConciergeListApiResponse(
    @SerialName("concierges")
    val conciergeList: List<ConciergeResource>
)
