/*
 * Hosts a CampaignFragment for the campaign id taken from the intent. Its WebViewFragment.Listener
 * callbacks pass control back to the WebView, reloading on request and ignoring progress and
 * page-finished events.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.core.common.activity.BaseActivity
import app.core.common.databinding.ActivityCampaignBinding
import app.core.common.fragment.CampaignFragment
import app.core.common.fragment.WebViewFragment
import com.mivalin.meldevel.R

class CampaignActivity : BaseActivity(), WebViewFragment.Listener {
    /**
     * Read on first use. A missing extra gives 0, and that id then goes into both fragment
     * arguments.
     */
    private val campaignId: Int by lazy {
        intent.getIntExtra("campaign_id", 0)
    }

    /**
     * Returning false lets the WebView load every URL itself.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        return false
    }

    override fun onReload(webView: WebView) {
        webView.reload()
    }

    override fun onProgressChanged(progress: Int) {
    }

    override fun onPageFinished(webView: WebView, url: String) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding: ActivityCampaignBinding = DataBindingUtil.setContentView(this, R.layout.activity_campaign)

        // After recreation the fragment manager restores the fragment, so it is added only on
        // first creation to avoid a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager
                    .beginTransaction()
                    .replace(com.mivalin.meldevel.R.id.campaign_content, CampaignFragment().apply {
                        arguments = Bundle().apply {
                            // The campaign id ends the URL path and is also passed separately
                            // under the same key.
                            putString("url", "https://qa.service.example/campaign/$campaignId")
                            putInt("campaign_id", campaignId)
                        }
                    })
                    .commit()
        }
    }
}
