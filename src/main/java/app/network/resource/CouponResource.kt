package app.network.resource

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import model.datetime.DateTime

/**
 * クーポン情報
 *
 * @param id クーポンID
 * @param couponBrandId クーポンブランドID
 * @param couponCategoryId クーポンカテゴリーID
 * @param slotId クーポン取得スロットID
 * @param couponType クーポンタイプ
 * @param isFreeVisible 無料ユーザーに表示するか
 * @param isFreeAvailable 無料ユーザーが取得可能か
 * @param isTrialVisible 体験ユーザーに表示するか
 * @param isTrialAvailable 体験ユーザーが取得可能か
 * @param isPremiumVisible プレミアムユーザーに表示するか
 * @param isPremiumAvailable プレミアムユーザーが取得可能か
 * @param displayOrder 一覧での表示順
 * @param name クーポン名
 * @param featuredName ピックアップ用クーポン名
 * @param discountValue クーポン割引額
 * @param discountUnitType クーポン割引額単位
 * @param description クーポン説明
 * @param presentingCondition 表示基準
 * @param usingCondition 利用条件
 * @param pickCondition ピックアップ条件
 * @param pickPresentingCondition ピックアップ表示基準
 * @param coverImage カバー画像
 * @param coverImageUrl カバー画像URL
 * @param distributionImage 配布中バナー画像
 * @param distributionImageUrl 配布中バナー画像URL
 * @param releaseStartDatetime 利用可能範囲（開始）
 * @param releaseEndDatetime 利用可能範囲（終了）
 * @param releaseNote 適用・対象期間
 * @param inPreRelease 事前リリースフラグ
 * @param hasPreRelease 事前リリース使用フラグ
 * @param preReleaseStartDatetime 事前リリース使用開始日時
 * @param externalGuideTextAndroid リダイレクト誘導文言(android端末用)
 * @param externalButtonTextAndroid リダイレクトお誘い文言(android端末用)
 * @param externalButtonLinkAndroid リダイレクトリンク(android端末用)
 * @param externalGuideTextIos リダイレクト誘導文言(ios端末用)
 * @param externalButtonTextIos リダイレクトお誘い文言(ios端末用)
 * @param externalButtonLinkIos リダイレクトリンク(ios端末用)
 * @param externalReleaseDatetimeInfo リダイレクト時の事前リリース通知日時
 * @param upperLimitUse 同時取得個数
 * @param timeLimitMinutes 取得後の有効時間(分)
 * @param couponBrand ブランド
 * @param couponLabel ラベル
 *
 */
@Serializable(with = CouponResourceSerializer::class)
data class CouponResource(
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
    val externalGuideTextIos: String?,
    val externalButtonTextIos: String?,
    val externalButtonLinkIos: String?,
    val externalReleaseDatetimeInfo: String?,
    val upperLimitUse: Int?,
    val timeLimitMinutes: Int?,
    val couponBrand: CouponBrandResource,
    val couponLabel: CouponLabelResource?
) {
    companion object {
        val lazyChildSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            lazy<KSerializer<*>>(LazyThreadSafetyMode.PUBLICATION) { DateTime.serializer() },
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
        )
    }
}
