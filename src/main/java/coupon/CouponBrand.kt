package coupon

/**
 * @property id クーポンブランドID
 * @property name クーポンブランド名
 * @property companyName クーポンブランド企業名
 * @property link クーポンブランド公式リンク
 * @property logoImage クーポンブランド画像ファイル名
 * @property logoImageUrl クーポンブランド画像URL
 */
data class CouponBrand(
    val id: Int,
    val name: String,
    val companyName: String,
    val description: String,
    val link: String,
    val logoImage: String,
    val logoImageUrl: String,
)
