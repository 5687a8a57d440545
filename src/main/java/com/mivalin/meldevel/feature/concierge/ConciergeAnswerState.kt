package com.mivalin.meldevel.feature.concierge

/**
 * The answer form's idle state: nothing sent yet.
 */
object ConciergeAnswerIdle : ConciergeBase() {
    override fun toString(): String = "Idle"
}

/**
 * The answer is being sent; no other submission starts meanwhile.
 */
object ConciergeLandingEvent : ConciergeBase() {
    override fun toString(): String = "Sending"
}
