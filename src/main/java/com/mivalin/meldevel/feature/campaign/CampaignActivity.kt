/*
 * Hosts a CampaignFragment in the campaign_content container, giving it a campaign page URL and
 * the campaign ID taken from the launching intent. As a WebViewClientListener it ignores page
 * start and finish callbacks and reloads whatever WebView is passed to attachWebView.
 */
package com.mivalin.meldevel.feature.campaign

import android.os.Bundle
import android.webkit.WebView
import androidx.activity.enableEdgeToEdge
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.webview.WebViewClientListener
import com.mivalin.meldevel.ui.webview.NestedMamariWebView
import com.mivalin.meldevel.util.extension.applyWindowInsets
import app.binding.CampaignBindingBase

/**
 * キャンペーンActivity
 */
class CampaignActivity : HiltCampaignActivity(), WebViewClientListener {

    /** キャンペーンID */
    private val campaignId: Int by lazy { intent.getIntExtra("campaign_id", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = CampaignBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        binding.root.applyWindowInsets()
        if (savedInstanceState == null) {
            // Runs only on a fresh start; after recreation the fragment manager restores the
            // fragment on its own, so replacing it again would create a second instance.
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.campaign_content,
                    CampaignFragment().apply {
                        arguments = Bundle().apply {
                            // campaignId falls back to 0 when the intent lacks the extra: an id of
                            // 12 gives .../campaign/12, and a missing id gives .../campaign/0.
                            putString("url", "https://qa.service.example/campaign/$campaignId")
                            putInt("campaign_id", campaignId)
                        }
                    }
                )
                .commit()
        }
    }

    override fun onPageStarted(view: WebView, url: String?) {
        // do nothing
    }

    override fun onPageFinished(view: WebView, url: String?) {
        // do nothing
    }

    override fun attachWebView(view: NestedMamariWebView) {
        // WebViewのデータを一からリロード
        view.reload()
    }
}
