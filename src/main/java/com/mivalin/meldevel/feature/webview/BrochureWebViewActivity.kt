/*
 * Opens a brochure page in a WebViewScreen and adds a referrer query parameter to the URL when the
 * intent carries a ReferrerType. The url extra is parsed into a Uri builder, optionally extended,
 * and turned into a string only when the fragment is first created. onAttachFragment gives each
 * attached WebViewScreen a BrochureNavigationCallback, including screens restored after
 * recreation.
 */
package com.mivalin.meldevel.feature.webview

import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import app.binding.BrochureWebViewBinding
import com.mivalin.meldevel.R
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.infra.local.datastore.MailMagazineDataStore
import com.mivalin.meldevel.util.extension.applyWindowInsets
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BrochureWebViewActivity : BrochureWebViewHiltActivity() {

    /**
     * Exposed as a plain Java field so Hilt can assign it directly; it stays null until injection
     * has run.
     */
    @JvmField
    @Inject
    var dataStore: MailMagazineDataStore? = null

    private val urlLazy = lazy {
        intent.getStringExtra(ARG_URL).orEmpty()
    }

    lateinit var binding: BrochureWebViewBinding

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        when (fragment) {
            is WebViewScreen -> {
                fragment.navigationCallback = BrochureNavigationCallback(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BrochureWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        enableEdgeToEdge()
        binding.rootLayout.applyWindowInsets()

        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                finish()
            }
        }

        // Kept as a builder so the referrer can be appended before the final string is made; for
        // example a url of /brochure with a referrer named top becomes /brochure?referrer=top.
        val url = Uri.parse(urlLazy.value).buildUpon()

        // Pass the referrer name on to the page as a query parameter
        intent.getParcelableExtra<ReferrerType>("referrer")?.toBundle()?.also { bundle ->
            val referrer = bundle.getString("name")!!
            // appendQueryParameter encodes the value, so a name that contains spaces or & stays a
            // single parameter.
            url.appendQueryParameter("referrer", referrer)
        }

        // On recreation the restored WebViewScreen keeps its own arguments, so the URL built above
        // is used only on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                replace(
                    R.id.app_web_view_content,
                    WebViewScreen().apply {
                        arguments = Bundle().apply {
                            putString("url", url.build().toString())
                        }
                    },
                )
            }
        }
    }

    /**
     * Holds only a path, with no scheme or host.
     */
    enum class BrochurePath(val path: String) {
        NewsletterSubscribeComplete("/newsletter/subscribe/complete"),
    }

    companion object {
        const val ARG_URL = "url"
    }
}
