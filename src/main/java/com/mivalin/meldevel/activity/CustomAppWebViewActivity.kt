/*
 * Hosts a CustomWebViewFragment in a screen with a toolbar. The URL and two flags arrive as intent
 * extras and are passed to the fragment as arguments. Through the TitleListener callback, the
 * fragment's titles appear in the toolbar. createIntent writes the extras under the same keys that
 * the lazy properties read, so the two must change together. The back key first steps back through
 * the fragment's WebView history, when allowed; otherwise the default key handling runs.
 */
package com.mivalin.meldevel.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.mobile.core.base.BaseActivity
import app.mobile.core.databinding.ActivityAppWebViewCustomBinding
import app.mobile.core.fragment.CustomWebViewFragment
import com.mivalin.meldevel.R

class CustomAppWebViewActivity : BaseActivity(), CustomWebViewFragment.TitleListener {

    /**
     * Read only when the fragment is first created, so a launch without a "url" extra throws there
     * through the !! assertion.
     */
    private val urlExtra: String by lazy { intent.getStringExtra("url")!! }
    /**
     * Both flags fall back to defaults when the extra is absent: refreshing on, history navigation
     * off.
     */
    private val canRefresh: Boolean by lazy { intent.getBooleanExtra("can_refresh", true) }
    private val hasHistory: Boolean by lazy { intent.getBooleanExtra("has_history", false) }

    lateinit var binding: ActivityAppWebViewCustomBinding

    /**
     * Called by the fragment as its TitleListener, so it relies on binding already being assigned
     * in onCreate.
     */
    override fun setTitle(title: String) {
        this.binding.toolbar.setTitle(title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_app_web_view_custom)
        val toolbar = this.binding.toolbar
        toolbar.setNavigationIcon(R.drawable.ic_back)
        toolbar.setNavigationOnClickListener(View.OnClickListener { this.finish() })

        // After recreation the fragment manager restores the existing fragment, and adding another
        // would stack a second copy. The toolbar setup above still runs each time because the view
        // is new.
        if (savedInstanceState != null) {
            return
        }

        val fragment: Fragment = CustomWebViewFragment()
        fragment.arguments = bundleOf(
            "url" to this.urlExtra,
            "can_refresh" to this.canRefresh,
            "has_history" to this.hasHistory
        )

        // The tag is what onKeyDown uses to find this fragment again.
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.content,
                fragment,
                CustomWebViewFragment.TAG
            )
            .commit()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The safe cast gives null when no fragment has the tag or it has another type; the key
        // then goes to super.
        val fragment = supportFragmentManager.findFragmentByTag(CustomWebViewFragment.TAG) as? CustomWebViewFragment
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                fragment?.let {
                    // History is used only when the fragment was told to allow it and the WebView
                    // actually has a previous page; in every other case the key falls through to
                    // the default handling.
                    if (it.hasHistory && it.binding.webView.canGoBack()) {
                        it.binding.webView.goBack()
                        return true
                    }
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * @param context Context
         * @param url 対象URL
         * @param canRefresh 更新可能か
         * @param hasHistory WebViewの履歴を戻れるようにするか
         * @return Intent
         */
        fun createIntent(context: Context, url: String, canRefresh: Boolean, hasHistory: Boolean): Intent {
            return Intent(context, CustomAppWebViewActivity::class.java).apply {
                putExtra("can_refresh", canRefresh)
                putExtra("has_history", hasHistory)
                putExtra("url", url)
            }
        }
    }
}
