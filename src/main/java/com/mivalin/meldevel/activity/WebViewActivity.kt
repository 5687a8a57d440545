/*
 * Shows a web page in a WebViewFragment using the "url" extra, and reloads it from the menu's
 * refresh button, the fragment's retry callback or an OK result for request code 50005. The
 * fragment is added under its class's simple name as tag, and reloadWebView finds it again by that
 * tag. As the fragment's listener, the activity answers false for every URL and sets the screen
 * title from each finished page.
 */
package com.mivalin.meldevel.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import app.core.common.base.BaseActivity
import app.core.common.fragment.WebViewFragment
import com.mivalin.meldevel.R

class WebViewActivity : BaseActivity(), WebViewFragment.Listener {

    val url: String? by lazy { this.intent.getStringExtra("url") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        if (savedInstanceState == null) {
            // With no url, onCreate returns after setContentView and leaves the container empty.
            val url = url ?: return
            val fragment = WebViewFragment().apply {
                arguments = Bundle().apply { putString("url", url) }
                // The activity registers itself so the fragment's callbacks below reach it.
                listener = this@WebViewActivity
            }
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragmentContainer, fragment, WebViewFragment::class.java.simpleName)
                    .commit()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.activity_web_view, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.refreshButton -> {
                reloadWebView()
                // Returning true marks the menu item as handled; other items fall back to the
                // superclass.
                true
            }
            else               -> super.onOptionsItemSelected(item)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK reloads; any other result is ignored.
        if (requestCode == 50005 && resultCode == Activity.RESULT_OK) {
            reloadWebView()
        }
    }

    //region -------------------- override definition of interface WebViewFragment.Listener ----

    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        // Returns false for every URL, whatever the page.
        return false
    }

    override fun onPageFinished(webView: WebView, url: String) {
        // The title comes from the web view after each page finishes, so it follows navigation
        // within the page.
        setScreenTitle(webView.title)
    }

    override fun onProgressChanged(newProgress: Int) {

    }

    override fun onRetry(webView: WebView) {
        reloadWebView()
    }

    //endregion ----------------------------------------------------------------------------------

    //region -------------------- private definition ------------------------------------------

    private fun reloadWebView() {
        (supportFragmentManager.findFragmentByTag(WebViewFragment::class.java.simpleName) as WebViewFragment?)?.webView?.reload()
    }

    //endregion ----------------------------------------------------------------------------------
}
