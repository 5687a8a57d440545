package app.belrotra.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * スレッド既読リクエストのボディ（WebSocket API）。
 */
@Serializable
@SerialName("com.mivalin.meldevel.feature.circle.chat.websocket.api.BelroTraApiReadThreadRequestBody")
internal data class BelroTraReadThreadRequestBody(
    /**
     * 実行するイベント
     * 実行するイベントの種類。
     */
    @SerialName("event")
    val event: String,
    /**
     * payload - イベントに必要な情報
     */
    @SerialName("payload")
    val payload: BelroTraApiReadThreadRequestBody.Payload,
    /**
     * リクエストのID
     */
    @SerialName("request_id")
    val requestId: String,
)
