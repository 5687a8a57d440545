/*
 * Implements WebViewController for AppWebViewActivity. loadUrl only sets the toolbar title, back
 * and reload do nothing, and shouldOverrideUrl reacts only to native-action scheme URLs.
 */
package com.mivalin.meldevel.feature.webview

import android.app.Activity
import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrl.NativeActionType
import com.mivalin.meldevel.domain.model.url.customurlscheme.nativeaction.NativeActionMeldevelSchemeUrlParser

class NativeActionHandler(val activity: AppWebViewActivity) : WebViewController {
    override fun loadUrl(title: String) {
        activity.binding.toolbar.title = title
    }

    override fun onBackPressed() {
    }

    override fun reload() {
    }

    override fun shouldOverrideUrl(url: String?): Boolean {
        // A null URL or a parse that yields no result both become a null action, which returns
        // false and lets the web view load the URL.
        val action = url?.let { NativeActionMeldevelSchemeUrlParser.parse(it) }?.action
        return when (action) {
            NativeActionType.Close -> {
                // RESULT_OK is set before finish so the caller receives it when the activity
                // closes.
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
                true
            }

            NativeActionType.Unknown, null -> false
        }
    }
}
