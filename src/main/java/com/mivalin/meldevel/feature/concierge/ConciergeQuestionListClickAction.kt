package com.mivalin.meldevel.feature.concierge

/**
 * Handles the two actions of the question list screen: 0 tracks the feed page view,
 * anything else goes back.
 */
class ConciergeQuestionListClickAction(
    private val activity: ConciergeQuestionListWebViewActivity,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        // Every type other than 0, negatives included, navigates back.
        when (type) {
            0 -> activity.analyticsTracker.trackPageView("/concierge/feed", "専門家質問フィード")
            else -> activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}
