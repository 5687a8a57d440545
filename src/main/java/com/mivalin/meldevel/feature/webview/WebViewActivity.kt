/*
 * Shows the URL from the "url" extra in a single WebViewFragment, which it finds again by its
 * class-name tag. onCreate either reconnects a fragment restored after recreation or adds a new
 * one with the URL as its argument; with no URL, no fragment is added. The menu refresh,
 * attachWebView and a matching activity result all reload through the same tag lookup and do
 * nothing when no fragment exists. When a page finishes, its title is copied into the toolbar.
 */
package com.mivalin.meldevel.feature.webview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import com.mivalin.meldevel.R
import com.mivalin.meldevel.ui.webview.NestedMamariWebView
import com.mivalin.meldevel.util.extension.applySystemWindowInsets

class WebViewActivity : HiltWebViewActivity(), WebViewClientListener {

    val urlLazy = lazy { intent.getStringExtra("url") }

    override fun onPageStarted(view: WebView, url: String?) {
        // do nothing
    }

    override fun attachWebView(view: NestedMamariWebView) {
        reload()
    }

    override fun onPageFinished(view: WebView, url: String?) {
        // A page without a title clears the toolbar title, and a missing toolbar skips the update.
        toolbarLazy.value?.title = view.title ?: ""
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for this request code reloads the page; any other result leaves it as
        // it is.
        if (requestCode == 50005 &&
            resultCode == Activity.RESULT_OK
        ) {
            reload()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        enableEdgeToEdge()
        findViewById<View>(R.id.root_layout).applySystemWindowInsets()

        urlLazy.value?.let { url ->
            val restored = supportFragmentManager.findFragmentByTag(
                WebViewFragment::class.java.simpleName,
            ) as WebViewFragment?
            if (restored != null) {
                // A recreated fragment keeps its arguments but not this listener field, so the
                // listener is set again here.
                restored.listener = this@WebViewActivity
                // Returning here avoids adding a second fragment under the same tag.
                return@let
            }
            val webViewFragment = WebViewFragment().apply {
                arguments = Bundle().apply { putString("url", url) }
                listener = this@WebViewActivity
            }
            supportFragmentManager.beginTransaction().add(
                R.id.fragmentContainer,
                webViewFragment,
                WebViewFragment::class.java.simpleName,
            ).commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_web_view, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.refreshButton -> {
                reload()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    fun reload() {
        val fragment =
            supportFragmentManager.findFragmentByTag(
                WebViewFragment::class.java.simpleName,
            ) as WebViewFragment?
        fragment?.binding?.webView?.reload()
    }
}
