/*
 * Shows one spot review in a fragment under a toolbar whose back button closes the screen. The
 * review ID from the intent becomes the fragment's "url" argument. The fragment is added only on
 * first creation.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.transaction
import com.mivalin.meldevel.R
import lib.common.core.databinding.ActivitySpotReviewDetailBinding
import lib.common.core.fragment.SpotReviewDetailFragment
import lib.common.core.ui.BaseActivity

class SpotReviewDetailActivity : BaseActivity() {

    private val spotReviewId by lazy {
        // A missing extra gives 0, which then appears in the URL.
        intent.getIntExtra("spot_review_id", defaultValue)
    }

    private lateinit var binding: ActivitySpotReviewDetailBinding

    private companion object {
        const val defaultValue = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_spot_review_detail)
        binding.toolbar.apply {
            title = getString(R.string.screen_spot_review_detail)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }

        // After recreation the fragment manager restores the fragment; skipping here keeps a fresh
        // one from replacing it.
        savedInstanceState ?: run {
            supportFragmentManager.transaction {
                replace(R.id.spot_review_detail_content, spotReviewId.getFragment())
            }
        }
    }

    /**
     * Extension on the review ID; ID 7 gives a url ending in "/7".
     */
    private fun Int.getFragment(): Fragment {
        return SpotReviewDetailFragment().apply {
            arguments = Bundle().apply {
                putString("url", "https://qa-app-webview.example/spot_review/detail/${this@getFragment}")
            }
        }
    }
}
