/*
 * Handles brochure page events for the brochure activity: back and reload do nothing, loadUrl
 * shows the URL as the toolbar title, and shouldOverrideUrl always returns false.
 */
package com.mivalin.meldevel.feature.webview

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import app.resource.MailMagazineResource
import kotlinx.coroutines.launch

class BrochureNavigationCallback(val activity: BrochureWebViewActivity) : WebViewController {

    override fun onBackPressed() {
    }

    override fun reload() {
    }

    override fun loadUrl(url: String?) {
        activity.binding.toolbar.title = url
    }

    override fun shouldOverrideUrl(url: String?): Boolean {
        // Reaching the newsletter subscribe complete path marks the stored resource as subscribed.
        if (BrochureWebViewActivity.BrochurePath.NewsletterSubscribeComplete.path == url?.let { Uri.parse(it) }?.path) {
            activity.lifecycleScope.launch {
                // runCatching drops any failure, including a failed cast when the stored resource
                // is not a MailMagazineResource; a null dataStore skips the update.
                runCatching {
                    activity.dataStore?.updateDataSafely { (it as MailMagazineResource).copy(didSubscribeMailMagazine = true) }
                }
            }
        }
        return false
    }
}
