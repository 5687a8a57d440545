/*
 * Wraps the top_featured object, a CouponTopFeaturedContent, with serialization through
 * CouponTopFeaturedApiResponseSerializer.
 */
package coupon2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable(with = CouponTopFeaturedApiResponseSerializer::class)
data class CouponTopFeaturedApiResponse(
    @SerialName("top_featured")
    val topFeatured: CouponTopFeaturedContent,
) {
    companion object
}
