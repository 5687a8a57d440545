/*
 * Shows the insurance unable-registered web page, a fixed URL, in an
 * InsuranceUnableRegisteredFragment under a titled toolbar whose back icon finishes the activity.
 */
package com.mivalin.meldevel.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.transaction
import com.mivalin.meldevel.R
import app.core.main.databinding.ActivityInsuranceUnableRegisteredBinding
import app.core.main.fragment.InsuranceUnableRegisteredFragment
import app.core.main.base.BaseActivity

class InsuranceUnableRegisteredActivity : BaseActivity() {

    lateinit var binding: ActivityInsuranceUnableRegisteredBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_insurance_unable_registered)
        binding.toolbar.title = getString(R.string.screen_insurance_unable_registered)
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener { finish() }
        }
        // On recreation savedInstanceState is non-null and the fragment manager restores the
        // existing fragment, so only a fresh start creates one with its URL argument.
        savedInstanceState ?: run {
            supportFragmentManager.transaction {
                replace(
                        R.id.insurance_unable_registered_content,
                        InsuranceUnableRegisteredFragment().apply {
                            arguments = Bundle().apply {
                                putString("url", "https://webview.site.example/insurance/unable_registered")
                            }
                        }
                )
            }
        }
    }

}
