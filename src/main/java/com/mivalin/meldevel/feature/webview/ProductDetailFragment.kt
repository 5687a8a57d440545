/*
 * Fragment whose ProductDetailViewModel lives in the host activity's store, so the activity and
 * its other fragments share the same instance. After its view exists, it installs a navigation
 * callback built with itself.
 */
package com.mivalin.meldevel.feature.webview

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import callback.ProductDetailXmlFragmentCallback
import productdetail.ProductDetailViewModel

class ProductDetailFragment : HiltWebViewFragment() {
    /**
     * The producers run on first access, so viewModel must not be read before the fragment is
     * attached.
     */
    val viewModel by createViewModelLazy(
        ProductDetailViewModel::class,
        ActivityViewModelStoreProducer(this),
        ActivityViewModelExtrasProducer(this),
        ActivityViewModelFactoryProducer(this),
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationCallback = ProductDetailXmlFragmentCallback(this, 20)
    }
}
