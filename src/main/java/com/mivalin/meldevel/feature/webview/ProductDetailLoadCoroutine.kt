/*
 * Saves the value of secondaryLazy as a purchase through the view model's user repository.
 */
package com.mivalin.meldevel.feature.webview

import com.mivalin.meldevel.infra.repository.UserRepositoryImpl

internal suspend fun ProductDetailWebViewActivity.loadProductDetail() {
    (viewModel.userRepository as UserRepositoryImpl).savePurchase(secondaryLazy.value)
}
