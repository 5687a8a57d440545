/*
 * Handles a tap on a top banner by opening it through the fragment's navigator, then loading the
 * user and sending a TopBannerTap event to four analytics destinations. Navigation comes before
 * any check, so the banner opens even when nothing is logged.
 */
package com.mivalin.meldevel.feature.question.top

import app.model4.Banner
import com.mivalin.meldevel.domain.old.valueobject.ReferrerType
import com.mivalin.meldevel.util.AnalyticsDestination
import com.mivalin.meldevel.util.AnalyticsTracker

// バナータップ
internal suspend fun bannerTapLambda(fragment: QuestionTopFragment, banner: Banner) {
    fragment.navigator.openBanner(fragment.requireActivity(), banner)
    val tracker = fragment.tracker
    val user = fragment.viewModel.loadUser()
    // The event is sent only when the banner id isn't a placeholder and the user id is valid.
    if (!banner.isPlaceholderId && !user.id.isInvalid) {
        val referrer: ReferrerType = ReferrerType.PickupFeed
        if (referrer != ReferrerType.Invalid) {
            tracker.sendEvent(
                "TopBannerTap",
                AnalyticsTracker.pickupFeedBannerParams(banner, user),
                setOf<AnalyticsDestination>(
                    AnalyticsDestination.MIXPANEL,
                    AnalyticsDestination.FIREBASE,
                    AnalyticsDestination.KARTE,
                    AnalyticsDestination.REPRO
                )
            )
        }
    }
}
