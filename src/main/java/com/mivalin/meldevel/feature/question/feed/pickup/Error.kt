/*
 * Failure state of the pickup feed, holding the exception from the contents fetch.
 */
package com.mivalin.meldevel.feature.question.feed.pickup

data class Error(
    val error: Throwable,
) : PickupFeedState()
