/*
 * Hosts an AppWebViewFragment that loads the URL passed as the "url" intent extra, forwarded as
 * the fragment's own "url" argument. Whenever the fragment attaches, the activity sets it a
 * listener that copies each page title it receives into the toolbar.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.main.core.activity.BaseActivity
import app.main.core.databinding.ActivityAppWebViewBinding
import app.main.core.fragment.AppWebViewFragment
import app.main.core.fragment.BaseWebViewFragment
import com.mivalin.meldevel.R

class AppWebViewActivity : BaseActivity() {
    private lateinit var binding: ActivityAppWebViewBinding
    /**
     * Read lazily from the intent, so the extra is only looked up when the fragment is first
     * created.
     */
    private val url: String by lazy { intent.getStringExtra("url") }

    /**
     * Also called for a fragment restored after recreation, so the listener is set even when
     * onCreate adds no new fragment.
     */
    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        (fragment as? AppWebViewFragment)?.listener = object : BaseWebViewFragment.Listener {
            override fun onLoadFinished() {
            }

            override fun onReceivedTitle(title: String) {
                with(binding.toolbar) {
                    this.title = title
                }
            }

            // Returns false for every URL, so this listener intercepts none.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                return false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_web_view)

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }

        // After recreation the fragment manager restores the existing fragment, so adding one here
        // only on first creation avoids a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.app_web_view_content, AppWebViewFragment().apply {
                        arguments = Bundle().apply { putString("url", url) }
                    })
                    .commit()
        }
    }
}
