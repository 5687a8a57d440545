/*
 * Hosts the subscribe web page. On first creation it builds a start URL from the request source's
 * type and a remote config value. It then places a PremiumSubscribeWebViewFragment with that URL
 * and the referrer bundle as its arguments. The request source and the referrer come from intent
 * extras that buildIntent writes under the companion's keys. Activity results are passed on to the
 * fragment, which is found by its class simple name, the same tag used when it is added.
 */
package com.mivalin.meldevel.feature.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.os.bundleOf
import com.mivalin.meldevel.R
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigRepository
import com.mivalin.meldevel.infra.network.remoteconfig.RemoteConfigValueProvider
import com.mivalin.meldevel.util.extension.applySystemWindowInsets
import app.binding.FrameToolbarBindingBase
import javax.inject.Inject
import app.model3.RequestSource
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType

class PremiumSubscribeWebViewActivity : PremiumSubscribeBaseActivity(), PremiumWebViewActivityListener {

    @Inject
    lateinit var remoteConfig: RemoteConfigRepository

    /**
     * The cast has no null check, so the intent must carry a RequestSource under
     * KEY_REQUEST_SOURCE or the first access throws.
     */
    internal val webViewType: RequestSource by lazy {
        intent.getSerializableExtra(KEY_REQUEST_SOURCE) as RequestSource
    }

    private val referrerBundle: Bundle by lazy {
        // The referrer bundle extra is optional; an empty bundle stands in when it is absent.
        intent.getBundleExtra(KEY_REFERRER_BUNDLE) ?: Bundle()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The lookup tag matches the one passed to replace in onCreate; if no such fragment is
        // attached, the result goes no further than the activity.
        supportFragmentManager.findFragmentByTag(PremiumSubscribeWebViewFragment::class.simpleName)?.onActivityResult(requestCode, resultCode, data)
    }

    lateinit var binding: FrameToolbarBindingBase


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FrameToolbarBindingBase.inflate(layoutInflater)
        setContentView(binding.root)
        enableEdgeToEdge()
        binding.root.applySystemWindowInsets()
        with(binding.toolbar) {
            setNavigationIcon(R.drawable.ic_back)
            setNavigationOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }
        }
        // Runs only on first creation: a restored fragment keeps its original arguments, so remote
        // config is not read again after recreation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                // Reads the remote config key with the given fallback and casts the result to
                // String; this value fills the URL's second placeholder.
                val ab = RemoteConfigValueProvider(remoteConfig.remoteConfig, "ab_subscription_show", 2).invoke() as String
                val param = referrerBundle
                val type = webViewType
                replace(
                    R.id.subscription_content,
                    PremiumSubscribeWebViewFragment().apply {
                        // The URL goes under the key "url" and the referrer bundle under
                        // "referrer"; the request source's type fills the first placeholder.
                        arguments = bundleOf(
                            "url" to String.format(
                                "https://qa-app-webview.example/premium_subscribe/start?type=%s&ab_subscription_show=%s",
                                *arrayOf(type.type, ab)
                            ),
                            "referrer" to param
                        )
                    },
                    PremiumSubscribeWebViewFragment::class.simpleName
                )
                commit()
            }
        }
    }

    companion object {
        const val KEY_REQUEST_SOURCE = "request_source"
        /**
         * When buildIntent gets a null referrer type it stores a null bundle under this key, and
         * referrerBundle then falls back to an empty one.
         */
        const val KEY_REFERRER_BUNDLE = "referrer_bundle"

        /** The intent ActivityNavigator.openPremiumSubscribeWebView starts: the request source and the referrer. */
        fun buildIntent(context: Context, type: RequestSource, referrerType: ReferrerType?): Intent =
            Intent(context, PremiumSubscribeWebViewActivity::class.java)
                .putExtra(KEY_REQUEST_SOURCE, type)
                .putExtra(KEY_REFERRER_BUNDLE, referrerType?.toBundle())
    }
}
