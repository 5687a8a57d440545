/*
 * Hosts one fragment under a toolbar whose close icon finishes the activity. On first creation it
 * reads a WebPage extra under the "url" key and passes its url string to the fragment under that
 * same key.
 */
package com.mivalin.meldevel.feature.campaign

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.R
import databinding.ActivitySingleFragmentBinding
import web.WebPage

class AuIdLoginCampaignActivity : BaseAuIdLoginCampaignActivity() {

    companion object {
        private const val BUNDLE_KEY = "url"
    }

    /**
     * Lazy, so the extra is read only when the fragment is first built; a missing extra throws
     * there.
     */
    private val urlHolder: WebPage by lazy { requireNotNull(intent.getParcelableExtra<WebPage>(BUNDLE_KEY)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivitySingleFragmentBinding>(this, R.layout.activity_single_fragment)
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_close_24)
            setNavigationOnClickListener { finish() }
        }

        // After recreation the fragment manager restores the fragment it already has, so adding
        // again would stack a duplicate.
        if (savedInstanceState != null) return
        val fragment = AuIdLoginCampaignFragment().apply { arguments = bundleOf(BUNDLE_KEY to urlHolder.url) }
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container_view, fragment, AuIdLoginCampaignFragment::class.java.simpleName)
            .commit()
    }
}
