package com.mivalin.meldevel.feature.search

import android.content.Context
import com.mivalin.meldevel.ContextResources
import com.mivalin.meldevel.MainApplication
import com.mivalin.meldevel.util.AnalyticsDestination

/** Where the finder (the search results' paid filter) was shown from. */
enum class ShowFinderEntrance {
    OTHER_SEARCH,
}

/** The search results' finder paywall (SearchResultFragment reaches it through the shared filter state). */
val SearchStateViewModel.finderPaywall: FinderPaywall
    get() = FinderPaywall()

/** The finder paywall of the search results: reports where the finder entrance was shown. */
class FinderPaywall {

    suspend fun showFinderClicked(context: Context, entrance: ShowFinderEntrance) {
        val tracker = (MainApplication.instance.appComponent as ContextResources).analyticsTrackerProvider.get()
        tracker.sendEvent(
            name = "ShowFinder",
            params = mapOf("entrance" to entrance.name.lowercase()),
            destinations = setOf(AnalyticsDestination.FIREBASE),
        )
    }
}
