package com.mivalin.meldevel.domain.model.url.customurlscheme.product

import com.mivalin.meldevel.domain.model.url.customurlscheme.MeldevelSchemeUrl
import kotlinx.parcelize.Parcelize

/**
 * 商品トップを表す.
 *
 * @property value URLスキーマ文字列
 */
@Parcelize
data class ProductTopMeldevelSchemeUrl(
    override val value: String,
) : MeldevelSchemeUrl<ProductTopMeldevelSchemeUrl>()
