/*
 * Holds two CouponResource lists keyed killer_coupons and recommend_coupons, and shares lazily
 * built list serializers with CouponTopFeaturedContentSerializer.
 */
package coupon2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.network.resource.CouponResource
import app.network.resource.CouponResourceSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = CouponTopFeaturedContentSerializer::class)
data class CouponTopFeaturedContent(
    @SerialName("killer_coupons")
    val killerCoupons: List<CouponResource>,

    @SerialName("recommend_coupons")
    val recommendCoupons: List<CouponResource>,
) {
    /**
     * The text begins with Content( rather than the class name, so two empty lists give
     * Content(killerCoupons=[], recommendCoupons=[]).
     */
    override fun toString(): String =
        "Content(killerCoupons=" + killerCoupons + ", recommendCoupons=" + recommendCoupons + ")"

    /**
     * Index 0 serves killer_coupons and index 1 serves recommend_coupons. PUBLICATION lets racing
     * threads each build a serializer, and the first one stored is kept.
     */
    companion object {
        // 各リスト項目のシリアライザ（遅延生成）
        val serializers: Array<Lazy<KSerializer<List<CouponResource>>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CouponResourceSerializer) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(CouponResourceSerializer) }
        )
    }
}
