package com.mivalin.meldevel.util

/**
 * The analytics services that AnalyticsTracker can send a property or event to.
 */
enum class AnalyticsDestination {
    MIXPANEL,
    FIREBASE,
    REPRO,
    KARTE,
}
