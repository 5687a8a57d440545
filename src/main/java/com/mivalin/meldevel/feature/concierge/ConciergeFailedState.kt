/*
 * State subclass of ConciergeBase that carries a Throwable and prints as Failed(e=error).
 */
package com.mivalin.meldevel.feature.concierge

data class ConciergeFailedState(
    val error: Throwable
) : ConciergeBase() {
    override fun toString(): String = "Failed(e=$error)"
}
