/*
 * Hosts a spot detail page: a toolbar whose back icon finishes the activity, and a
 * SpotWebViewFragment placed in empty_spot_container whose only argument is a "url" string built
 * from the spot id.
 */
package com.mivalin.meldevel.feature.spot

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.mivalin.meldevel.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.SpotDetailBinding

@AndroidEntryPoint
class SpotDetailActivity : Hilt_SpotDetailActivity(), SpotWebViewListener {

    private lateinit var binding: SpotDetailBinding
    /**
     * Read lazily from the string extra and parsed with toInt, so a missing extra throws a
     * NullPointerException and a non-numeric one a NumberFormatException on first access.
     */
    private val spotId by lazy {
        intent.getStringExtra("EXTRA_SPOT_ID")!!.toInt()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.spot_detail)

        setSupportActionBar(binding.toolbar)
        binding.toolbar.also {
            it.setNavigationIcon(R.drawable.btn_back)
            it.setNavigationOnClickListener {
                finish()
            }
        }

        // Only on a fresh start: after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that instance.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.empty_spot_container,
                    SpotWebViewFragment().also {
                        it.arguments = Bundle().also { args ->
                            args.putString(
                                "url",
                                "https://qa-app-webview.example/spot/detail/$spotId"
                            )
                        }
                    }
                )
                .commit()
        }
    }
}
