/*
 * Loads product data through ProductDetailViewModel using the product_id extra, and separately
 * shows the url extra in a WebView hosted in Compose. The two extras are independent: the view
 * model load runs in its own scope, and the page load does not wait for it.
 */
package com.mivalin.meldevel.feature.webview

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import productdetail.ProductDetailViewModel

@AndroidEntryPoint
internal class ProductDetailWebViewActivity: HiltProductDetailWebViewActivity() {

    private val primaryLazy = lazy {
        intent.getStringExtra(SCREEN_ARG_PRIMARY)
    }

    internal val secondaryLazy = lazy {
        intent.getStringExtra(SCREEN_ARG_SECONDARY)
    }

    internal val viewModel: ProductDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The coroutine belongs to the view model's scope, so it outlives activity recreation, and
        // each onCreate starts another load; a missing product_id is passed as an empty string.
        viewModel.viewModelScope.launch {
            viewModel.load(primaryLazy.value.orEmpty())
        }

        setContent {
            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        // A missing url extra is passed to loadUrl as an empty string.
                        loadUrl(secondaryLazy.value.orEmpty())
                    }
                },
            )
        }
    }

    companion object {
        const val SCREEN_ARG_PRIMARY = "product_id"
        const val SCREEN_ARG_SECONDARY = "url"
    }
}
