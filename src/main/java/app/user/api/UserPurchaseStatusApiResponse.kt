package app.user.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 特別オファーのステータス確認レスポンス
 */
@Serializable(with = UserPurchaseStatusApiResponseSerializer::class)
data class UserPurchaseStatusApiResponse(
    /** 特別オファーを使用可能かどうか**/
    @SerialName("is_available_special_offer")
    val isAvailableSpecialOffer: Boolean,
    @SerialName("is_billing_retry_on_store")
    val isBillingRetryOnStore: Boolean,
)
