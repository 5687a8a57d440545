package com.mivalin.meldevel.feature.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment

/**
 * Opens the system file chooser for a page's file input. The fragment delivers the result of
 * request 50008 to [filePathCallback] in its onActivityResult and clears it.
 */
class FileChooserWebChromeClient(private val fragment: Fragment) : WebChromeClient() {

    var filePathCallback: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?,
    ): Boolean {
        // A chooser still open from an earlier request is answered with nothing first.
        this.filePathCallback?.onReceiveValue(null)
        this.filePathCallback = filePathCallback
        val intent = fileChooserParams?.createIntent() ?: return false
        fragment.startActivityForResult(intent, 50008)
        return true
    }
}
