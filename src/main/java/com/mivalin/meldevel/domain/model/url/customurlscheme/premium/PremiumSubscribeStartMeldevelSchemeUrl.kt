/*
 * Models the premium subscription start screen link as a parcelable value holding the raw scheme
 * string, a referrer setting and a content ID that wraps an integer.
 */
package com.mivalin.meldevel.domain.model.url.customurlscheme.premium

import android.os.Parcelable

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import kotlinx.parcelize.Parcelize

/**
 * プレミアム加入開始画面
 *
 * @property value URLスキーマ文字列
 * @property referrer Referrerに関する指定
 * @property contentId コンテンツIDの指定
 */
@Parcelize
data class PremiumSubscribeStartMeldevelSchemeUrl(
    override val value: String,
    val referrer: ReferrerType,
    val contentId: ContentId,
) : MeldevelSchemeUrl<PremiumSubscribeStartMeldevelSchemeUrl>() {

    /**
     * コンテンツIDを表す.
     *
     * @property value IDの数値
     */
    @Parcelize
    data class ContentId(val value: Int) : Parcelable {
        /**
         * DEFAULT is ContentId(0), built once on first access and then shared; the parser falls
         * back to it when content_id is absent, not numeric or negative.
         */
        companion object {
            @JvmStatic
            val DEFAULT: ContentId by lazy {
                // 未指定時のデフォルト値
                ContentId(0)
            }
        }
    }
}
