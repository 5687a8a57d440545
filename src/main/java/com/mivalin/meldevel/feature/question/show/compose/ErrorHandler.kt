package com.mivalin.meldevel.feature.question.show.compose

/**
 * Error callbacks of Rx subscriptions; [kind] names the subscription. Kinds 22 (the profile edit
 * screen's account verify: the stored user stays shown) and 23 (its event bus) ignore the error,
 * so a failure neither crashes nor interrupts the screen.
 */
class ErrorHandler(private val kind: Int) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) = Unit
}
