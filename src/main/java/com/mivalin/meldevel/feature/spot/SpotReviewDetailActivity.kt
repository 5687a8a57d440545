/*
 * Shows the review detail for one spot by placing a WebViewFragment in the lower container, with
 * an address that ends with the spot id read from the intent. The toolbar gets a title, a back
 * icon and a navigation listener.
 */
package com.mivalin.meldevel.feature.spot

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.R
import com.mivalin.meldevel.feature.login.transfer.NavigationClickListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySpotReviewDetailBinding

@AndroidEntryPoint
class SpotReviewDetailActivity: BaseActivity() {

  /**
   * Falls back to 0 when the intent has no "spot_id" extra, so the address then ends in /0 rather
   * than failing.
   */
  private val spotId by lazy {
    intent?.getIntExtra("spot_id", 0) ?: 0
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val binding = DataBindingUtil.setContentView<ActivitySpotReviewDetailBinding>(
      this,
      R.layout.activity_spot_review_detail
    )
    binding.toolbar.apply {
      title = getString(R.string.spot_search_spot_review_label)
      setNavigationIcon(R.drawable.ic_back)
      setNavigationOnClickListener(NavigationClickListener(this@SpotReviewDetailActivity, 27))
    }
    // Only on first creation: after recreation the fragment manager has already restored the
    // earlier fragment, and adding another would create a duplicate.
    if (savedInstanceState == null) {
      val transaction = supportFragmentManager.beginTransaction()
      val webViewFragment = WebViewFragment().apply {
        arguments = Bundle().apply {
          putString("url", "https://qa-app-webview.example/spot_review/detail/$spotId")
        }
      }
      transaction.replace(R.id.fragment_container_lower, webViewFragment)
      transaction.commit()
    }
  }
}
