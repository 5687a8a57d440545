package coupon

import com.mivalin.meldevel.domain.model.time.DateTime

/**
 * クーポン
 * @property id クーポンID
 * @property couponBrandId クーポンブランドID
 * @property couponCategoryId クーポンカテゴリID
 * @property slotId クーポン枠ID
 * @property couponType クーポンタイプ
 * @property isFreeVisible 無料ユーザーに表示するか否か
 * @property isFreeAvailable 無料ユーザーが利用可能か否か
 * @property isTrialVisible トライアルユーザーに表示するか否か
 * @property isTrialAvailable トライアルユーザーが利用可能か否か
 * @property isPremiumVisible プレミアムユーザーに表示するか否か
 * @property isPremiumAvailable プレミアムユーザーが利用可能か否か
 * @property displayOrder 表示順
 * @property name クーポン名
 * @property featuredName クーポン紹介名
 * @property discountValue 割引・プレゼント内容
 * @property discountUnitType 割引・プレゼント内容単位種別
 * @property description クーポン説明
 * @property presentingCondition クーポン紹介条件
 * @property usingCondition 利用条件
 * @property pickCondition セレクト時設定確認文言
 * @property pickPresentingCondition セレクト留意事項
 * @property coverImage カバー画像ファイル名
 * @property coverImageUrl カバー画像URL
 * @property distributionImage クーポン配信画像ファイル名
 * @property distributionImageUrl クーポン配信画像URL
 * @property releaseStartDatetime リリース開始日時
 * @property releaseEndDatetime リリース終了日時
 * @property releaseNote リリースノート
 * @property inPreRelease 先行リリースページに掲載しているか否か
 * @property hasPreRelease 先行リリース実施したか否か
 * @property preReleaseStartDatetime 先行リリース開始日時
 * @property externalGuideTextAndroid Android申込アプリ外の申込ガイド文言
 * @property externalButtonTextAndroid Androidアプリ外ボタンテキスト
 * @property externalButtonLinkAndroid Androidアプリ外リンク
 * @property externalReleaseDatetimeInfo Androidアプリ外ボタン表示形式
 * @property upperLimitUse 使用可能回数上限
 * @property timeLimitMinutes クーポン表示限界時間（分）
 * @property couponBrand クーポンブランド情報
 * @property couponLabel クーポンラベル情報
 */
data class Coupon(
    val id: Int,
    val couponBrandId: Int,
    val couponCategoryId: Int,
    val slotId: Int,
    val couponType: Int,
    val isFreeVisible: Boolean,
    val isFreeAvailable: Boolean,
    val isTrialVisible: Boolean,
    val isTrialAvailable: Boolean,
    val isPremiumVisible: Boolean,
    val isPremiumAvailable: Boolean,
    val displayOrder: Int,
    val name: String,
    val featuredName: String,
    val discountValue: String?,
    val discountUnitType: Int?,
    val description: String?,
    val presentingCondition: String,
    val usingCondition: String,
    val pickCondition: String?,
    val pickPresentingCondition: String?,
    val coverImage: String,
    val coverImageUrl: String,
    val distributionImage: String,
    val distributionImageUrl: String,
    val releaseStartDatetime: String,
    val releaseEndDatetime: String,
    val releaseNote: String?,
    val inPreRelease: Boolean,
    val hasPreRelease: Boolean,
    val preReleaseStartDatetime: DateTime,
    val externalGuideTextAndroid: String?,
    val externalButtonTextAndroid: String?,
    val externalButtonLinkAndroid: String?,
    val externalReleaseDatetimeInfo: String?,
    val upperLimitUse: Int?,
    val timeLimitMinutes: Int?,
    val couponBrand: CouponBrand,
    val couponLabel: CouponLabel?,
) {
    /**
     * クーポンタイプの値が有効かを判断する
     * @return 有効フラグ
     */
    fun isCouponTypeValid(): Boolean = CouponType.entries.map { it.code }.contains(couponType)
}

/**
 * クーポンタイプ (Coupon.couponType の値)
 * @property code API が返すクーポンタイプの値
 */
enum class CouponType(val code: Int) {
    /** ストアで使うクーポン: その URL をそのまま開く */
    STORE(1),

    /** アプリ外で申し込むクーポン: アプリ内のクーポン画面 (meldevel://coupon/use) でその URL を開く */
    EXTERNAL(2),
}

/**
 * トップのおすすめクーポン
 * @property items 特集クーポン (ホームのおすすめに出す)
 * @property premiumItems プレミアム会員向けのおすすめクーポン
 */
data class CouponTopResult(
    val items: List<Coupon>,
    val premiumItems: List<Coupon>,
)
