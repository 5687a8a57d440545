package com.mivalin.meldevel.domain.model.url.customurlscheme.product

import com.mivalin.meldevel.domain.model.product.ProductCategoryId
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import kotlinx.parcelize.Parcelize

/**
 * 親カテゴリーのカテゴリ一覧
 *
 * @property value URLスキーマ文字列
 * @property productCategoryId 商品カテゴリID
 * @property referrer Referrerに関する指定
 */
@Parcelize
data class ProductParentCategoryCategoryListMeldevelSchemeUrl(
    override val value: String,
    val productCategoryId: ProductCategoryId,
    val referrer: ReferrerType,
) : MeldevelSchemeUrl<ProductParentCategoryCategoryListMeldevelSchemeUrl>()
