package com.mivalin.meldevel.feature.dailymessage

import android.view.View

/**
 * The header's day buttons of the daily message screen: kind 0 (next) moves to the following day's message,
 * any other kind (previous) to the day before. A day whose message is not loaded leaves the screen as it is.
 */
class TimelineButtonClickListener(private val fragment: DailyMessageFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val forward = kind == 0
        with(fragment) {
            val message = findAdjacentQuestion(selectedQuestionId, forward) ?: return
            isFromTimeline = true
            shiftDate(forward)
            showQuestion(message, forward)
            applyTimelineState(message)
        }
    }
}
