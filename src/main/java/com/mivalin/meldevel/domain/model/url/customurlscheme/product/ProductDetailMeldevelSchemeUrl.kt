package com.mivalin.meldevel.domain.model.url.customurlscheme.product

import com.mivalin.meldevel.domain.model.product.ProductId
import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import kotlinx.parcelize.Parcelize

/**
 * 商品詳細
 *
 * @property value URLスキーマ文字列
 * @property productId 商品ID
 * @property referrer Referrerに関する指定
 */
@Parcelize
data class ProductDetailMeldevelSchemeUrl(
    override val value: String,
    val productId: ProductId,
    val referrer: ReferrerType,
) : MeldevelSchemeUrl<ProductDetailMeldevelSchemeUrl>()
