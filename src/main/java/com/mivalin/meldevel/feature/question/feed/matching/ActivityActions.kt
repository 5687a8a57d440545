package com.mivalin.meldevel.feature.question.feed.matching

// index 0 tracks the page view, any other index navigates back.
class ActivityActions(
    private val activity: UnansweredMatchingQuestionActivity,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Every page view is sent with an empty Karte title.
            0 -> activity.tracker.trackPageView(
                page = "/unanswered_matching",
                titleForKarte = ""
            )

            else -> {
                // Going through the dispatcher lets registered back callbacks run first.
                activity.onBackPressedDispatcher.onBackPressed()
            }
        }

    }
}
