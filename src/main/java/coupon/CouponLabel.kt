package coupon

/**
 * クーポンのラベル
 * @property id ラベルID
 * @property name ラベル名
 * @property color ラベルカラー
 */
data class CouponLabel(
    val id: Int,
    val name: String,
    val color: String,
)
