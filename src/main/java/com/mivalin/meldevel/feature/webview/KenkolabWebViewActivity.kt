/*
 * Opens the url extra in a DefaultWebViewFragment below a toolbar whose back icon closes the
 * activity. The fragment is created only on a fresh start; after recreation the fragment manager
 * restores the existing one together with its arguments.
 */
package com.mivalin.meldevel.feature.webview

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.commit
import app.binding.AppBarFrameBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.util.extension.applyWindowInsets
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class KenkolabWebViewActivity : KenkolabWebViewHiltActivity() {

    /**
     * A missing extra becomes an empty string, and it is read only when the fragment is first
     * built.
     */
    private val urlLazy = lazy { intent.getStringExtra(ARG_URL).orEmpty() }

    private lateinit var binding: AppBarFrameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AppBarFrameBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        enableEdgeToEdge()
        binding.root.applyWindowInsets()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }

        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                val url = urlLazy.value
                replace(
                    R.id.kenkolab_web_view_content,
                    DefaultWebViewFragment().apply {
                        // Stored under the same key, url, that the activity reads from its intent.
                        arguments = Bundle().apply {
                            putString("url", url)
                        }
                    }
                )
            }
        }
    }

    companion object {
        const val ARG_URL = "url"
    }
}
