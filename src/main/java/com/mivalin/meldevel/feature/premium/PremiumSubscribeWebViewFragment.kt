/*
 * Web view fragment for the premium subscribe page. onAttach requires the host to implement
 * PremiumWebViewActivityListener and registers the result launcher that PremiumWebViewListener
 * later uses. onViewCreated installs that listener as the navigation callback, and onStart logs
 * SubscribeShow with the referrer bundle's analytics params.
 */
package com.mivalin.meldevel.feature.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.mivalin.meldevel.domain.old.valueobject.toAnalyticsParams
import com.mivalin.meldevel.util.ActivityNavigator

class PremiumSubscribeWebViewFragment : PremiumWebViewFragmentBase() {
    lateinit var navigator: ActivityNavigator
    lateinit var launcher: ActivityResultLauncher<Intent>
    var listener: PremiumWebViewActivityListener? = null
    /** The referrer bundle the host activity put under "referrer" in this fragment's arguments. */
    val referrerBundle = lazy { requireArguments().getBundle("referrer") }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the listener interface fails at attach time rather than on first use.
        if (context !is PremiumWebViewActivityListener) {
            throw RuntimeException("$context must implement Listener")
        }
        listener = context
        // The launcher is registered on the host activity, not the fragment, and its results go to
        // PremiumCallbackAdapter.
        launcher = requireActivity()
            .registerForActivityResult(ActivityResultContracts.StartActivityForResult(), PremiumCallbackAdapter(this, 3)::onActivityResult)
    }

    override fun onStart() {
        super.onStart()
        val referrerBundle = this.referrerBundle.value as Bundle
        tracker.trackEvent("SubscribeShow", referrerBundle.toAnalyticsParams())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh is turned off for this page.
        binding.swipeRefresh.isEnabled = false
        navigationCallback = PremiumWebViewListener(this)
    }
}
