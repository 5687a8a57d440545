/*
 * Coupon brand record of seven fields, read and written through CouponBrandResourceSerializer
 * instead of a generated serializer.
 */
package app.network.resource

import kotlinx.serialization.Serializable

@Serializable(with = CouponBrandResourceSerializer::class)
public data class CouponBrandResource(
    val id: Int,
    val name: String,
    val companyName: String,
    val description: String,
    val link: String,
    val logoImage: String,
    val logoImageUrl: String,
) {

    public companion object
}
