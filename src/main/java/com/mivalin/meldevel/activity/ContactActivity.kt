/*
 * Shows a fixed contact web page in a WebViewFragment under a toolbar. The fragment reports page
 * titles through onTitleChanged, and the toolbar shows them.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.lib.core.base.BaseActivity
import app.lib.core.databinding.ActivityContactBinding
import app.lib.core.ui.WebViewFragment
import com.mivalin.meldevel.R

class ContactActivity : BaseActivity(), WebViewFragment.TitleListener {
    private lateinit var binding: ActivityContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityContactBinding>(this, R.layout.activity_contact).let {
            binding = it
        }

        setSupportActionBar(binding.toolbar)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { onBackPressed() }
        }

        // The fragment is created only on a first launch. On recreation the fragment manager
        // restores it.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.container, WebViewFragment().apply {
                        arguments = Bundle().apply {
                            putString("url", "https://qa-app-webview.example/contact/add")
                        }
                    })
                    .commit()
        }
    }

    override fun onBackPressed() {
        // The default back handling runs first. Then, if the launching intent set
        // ARG_IS_TOP_ACTIVITY to true, MainActivity is opened on its home tab.
        super.onBackPressed()
        if (intent.getBooleanExtra("ARG_IS_TOP_ACTIVITY", false)) {
            startActivity(MainActivity.createIntent(this, MainActivity.Tab.HOME, false))
        }
    }

    /**
     * Called by WebViewFragment through TitleListener, and it replaces the toolbar title with the
     * page title.
     */
    override fun onTitleChanged(title: String) {
        binding.toolbar.setTitle(title)
    }

}
