/*
 * Shows the insurance usage guide, a fixed web page, in an InsuranceGuideFragment under a toolbar
 * whose back icon finishes the activity.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.transaction
import com.mivalin.meldevel.R
import app.core.main.databinding.ActivityInsuranceGuideBinding
import app.core.main.fragment.InsuranceGuideFragment
import app.core.main.base.BaseActivity

/**
 * 保険のご利用方法
 */
class InsuranceGuideActivity : BaseActivity() {

    lateinit var binding: ActivityInsuranceGuideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_guide)
        binding.toolbar.apply {
            title = getString(R.string.screen_insurance_guide)
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }
        // The fragment and its URL argument are created only on a fresh start; after recreation
        // the fragment manager restores the existing fragment instead.
        savedInstanceState ?: run {
            supportFragmentManager.transaction {
                replace(R.id.insurance_guide_content, InsuranceGuideFragment().apply {
                    arguments = Bundle().apply { putString("url", "https://webview.site.example/insurance/guide") }
                })
            }
        }
    }

}
