/*
 * Holds the child tab's banner and product list; INITIAL starts with the default banner and no
 * products, and each field is later replaced on its own through copy.
 */
package com.mivalin.meldevel.feature.question.feed.category

import app.api.product.ProductChildMonthRelatedApiResponse.Content as Product
import app.model4.Banner

/**
 * チャイルドタブフィード画面のUIState
 * バナーと商品リストを管理する
 *
 * @param banner チャイルドタブに表示するバナー1件。未取得時は既定のバナーを使う
 * @param products 商品一覧
 */
data class CategoryChildVeltaZoUiState(
    val banner: Banner,
    val products: List<Product>,
) {
    companion object {
        val INITIAL = CategoryChildVeltaZoUiState(
            banner = Banner.lazyValue.value,
            products = emptyList(),
        )
    }
}
