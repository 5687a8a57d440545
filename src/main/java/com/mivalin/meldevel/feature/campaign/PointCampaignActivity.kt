/*
 * Shows a point campaign web page in a BaseWebFragment below a toolbar, with the URL built from
 * the point campaign ID in the launching intent. onCreate locks portrait orientation, adds
 * AdjustLifecycleObserver.instance to this lifecycle, wires the toolbar back icon to finish the
 * activity, and adds the fragment only on a first launch.
 */
package com.mivalin.meldevel.feature.campaign

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.AdjustLifecycleObserver
import com.mivalin.meldevel.util.extension.applyWindowInsets
import app.binding.AbstractToolbarContainerBinding
import com.mivalin.meldevel.feature.webview.BaseWebFragment
import app.util2.AppUtils

/**
 * ポイントキャンペーンActivity
 */
class PointCampaignActivity : HiltPointCampaignActivity() {

    /** キャンペーンID */
    private val pointCampaignId: Int by lazy { intent.getIntExtra("point_campaign_id", 0) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.lockPortrait(this)
        lifecycle.addObserver(AdjustLifecycleObserver.instance)
        val binding = AbstractToolbarContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        binding.root.applyWindowInsets()
        binding.toolbar.run {
            title = getString(R.string.screen_point_campaign)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }
        // Skipped after recreation, when the fragment manager restores the existing fragment
        // itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.point_campaign_content,
                    BaseWebFragment().apply {
                        arguments = Bundle().apply {
                            // Only the URL is passed; a missing point_campaign_id extra becomes 0,
                            // so the page loaded is .../point_campaign/0.
                            putString("url", "https://qa-app-webview.service.example/point_campaign/$pointCampaignId")
                        }
                    }
                )
                .commit()
        }
    }
}
