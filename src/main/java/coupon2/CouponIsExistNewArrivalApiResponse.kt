/*
 * Holds one required boolean read from the is_exists_new_arrival key, with serialization handled
 * by CouponIsExistNewArrivalApiResponseSerializer.
 */
package coupon2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CouponIsExistNewArrivalApiResponseSerializer::class)
data class CouponIsExistNewArrivalApiResponse(
    @SerialName("is_exists_new_arrival")
    val isExistsNewArrival: Boolean,
) {
    companion object
}
