package com.mivalin.meldevel.feature.tutorial.diagnosis.region.search

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.feature.video.scrollable.ScrollableVideoActivity
import com.mivalin.meldevel.feature.video.scrollable.compose.SponsoredLinkClick

/**
 * One-argument callback shared by several screens; [kind] selects what runs for [target], which must
 * be the type its kind casts to.
 */
class DispatchingLambda(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The scrollable video screen's tracking callback: a sponsor link click is tracked with the
        // screen's referrer; other events (a normal video's external link) send nothing.
        18 -> {
            val activity = target as ScrollableVideoActivity
            if (p1 is SponsoredLinkClick) {
                activity.videoUtil.trackSponsoredVideoConversionLinkClick(p1.video.id.value, activity.sponsoredSection as ReferrerType)
            }
            Unit
        }

        // The product detail screen's web view (ProductDetailWebViewActivity): loads the page url of the
        // launching intent (its SCREEN_ARG_SECONDARY extra).
        22 -> {
            val activity = target as Activity
            WebView(p1 as Context).apply {
                loadUrl(activity.intent.getStringExtra("url").orEmpty())
            }
        }

        else -> throw IllegalArgumentException("DispatchingLambda kind $kind")
    }
}
