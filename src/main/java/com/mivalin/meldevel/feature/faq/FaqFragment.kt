/*
 * Shows the FAQ page in a web fragment. Once its view exists, it observes the shared FaqViewModel,
 * loads any URL the state carries, and sends ShowedFaqScreen so that URL is filled in.
 */
package com.mivalin.meldevel.feature.faq

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import callbacks.dispatch.CallbackDispatcher
import com.mivalin.meldevel.feature.webview.BaseWebFragment

class FaqFragment : BaseWebFragment() {

    /**
     * Store, extras and factory all come from the host activity, so this resolves to the
     * FaqViewModel instance FaqActivity created.
     */
    internal val viewModel: FaqViewModel by createViewModelLazy(
        FaqViewModel::class,
        ViewModelStoreProducer(this),
        CreationExtrasProducer(this),
        ViewModelFactoryProducer(this)
    )

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code and grant results pass through unchanged; the ViewModel decides which
        // code it handles.
        viewModel.onAction(FaqAction.IndexedSelection(requestCode, grantResults))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationCallback = CallbackDispatcher(this, 12)

        viewModel.uiState.observe(viewLifecycleOwner) {
            // The URL is null in the initial state, so no page loads until ShowedFaqScreen sets
            // it.
            it.url?.url?.let(::loadPage)
        }

        viewModel.onAction(FaqAction.ShowedFaqScreen)
    }
}
