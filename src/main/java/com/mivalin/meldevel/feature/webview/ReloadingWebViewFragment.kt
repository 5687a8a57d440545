/*
 * WebView fragment that reloads its page in onResume when needsReload is set, then clears the flag
 * so that each request causes only one reload.
 */
package com.mivalin.meldevel.feature.webview

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReloadingWebViewFragment : BaseWebFragment() {
    /**
     * Checked and reset to false in onResume.
     */
    var needsReload = false
    val items = ArrayList<Any>()

    override fun onResume() {
        super.onResume()
        if (needsReload) {
            binding.webView.reload()
            needsReload = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        javascriptInterface = com.amazon.device.ads.u(this, 18)
    }
}
