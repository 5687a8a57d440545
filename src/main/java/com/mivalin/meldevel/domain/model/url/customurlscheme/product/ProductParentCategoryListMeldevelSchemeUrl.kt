package com.mivalin.meldevel.domain.model.url.customurlscheme.product

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import kotlinx.parcelize.Parcelize

/**
 * 親カテゴリー一覧
 *
 * @property value URLスキーマ文字列
 * @property referrer Referrerに関する指定
 */
@Parcelize
data class ProductParentCategoryListMeldevelSchemeUrl(
    override val value: String,
    val referrer: ReferrerType,
) : MeldevelSchemeUrl<ProductParentCategoryListMeldevelSchemeUrl>()
