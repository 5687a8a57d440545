/*
 * Shows a spot's detail page in a SpotWebViewFragment placed in spot_detail_content, and copies
 * the page titles the fragment reports into the toolbar. The spot id is read lazily from the
 * intent extra, defaults to 0 when absent, and is appended to the fragment's url argument.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.core.common.activity.BaseActivity
import app.core.common.databinding.SpotDetailBinding
import app.core.common.fragment.SpotWebViewFragment
import com.mivalin.meldevel.R

class SpotDetailActivity : BaseActivity(), SpotWebViewFragment.Callbacks {

    lateinit var binding: SpotDetailBinding

    /** SpotIdを表す */
    private val spotId by lazy { intent.getIntExtra(KEY_SPOT_ID, 0) }

    /**
     * Called through SpotWebViewFragment.Callbacks; onCreate sets binding before the fragment is
     * added.
     */
    override fun onTitleChanged(title: String) {
        binding.toolbar.title = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SpotDetailBinding>(this,  R.layout.activity_spot_detail)
        setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationIcon(R.drawable.ic_back)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Activityのインスタンス生成時のみFragmentをセットする
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the existing fragment, so adding one
            // again would duplicate it.
            val transaction = supportFragmentManager.beginTransaction()
            val fragment: Fragment = SpotWebViewFragment()
            val bundle = Bundle()
            bundle.putString("url", "https://qa-webview.example/spot/detail/$spotId")
            fragment.arguments = bundle
            transaction.replace(R.id.spot_detail_content, fragment)
            transaction.commit()
        }
    }

    companion object {
        /** SpotID Extra key */
        private val KEY_SPOT_ID = "spot_id"
    }
}
