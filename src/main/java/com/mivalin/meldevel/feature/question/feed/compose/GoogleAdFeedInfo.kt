/*
 * Bundles an ad slot's unit, its ad manager view, the optional question category and a debug ad
 * status.
 */
package com.mivalin.meldevel.feature.question.feed.compose

import com.mivalin.meldevel.domain.model.question.Question
import dorratia.AdUnit
import com.mivalin.meldevel.ui.compose.AdEventState
import com.google.android.gms.ads.admanager.AdManagerAdView

data class GoogleAdFeedInfo(
    val adLocation: AdUnit,
    val adView: AdManagerAdView,
    val questionCategory: Question.Category?,
    val debugAdStatus: AdEventState,
)
