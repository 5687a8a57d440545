/*
 * Carries a load failure; toString prints it as Error(error=...).
 */
package com.mivalin.meldevel.feature.question.feed.category

data class ErrorState(val error: Throwable) : CategoryFeedMarker {
    override fun toString(): String = "Error(error=$error)"
}
