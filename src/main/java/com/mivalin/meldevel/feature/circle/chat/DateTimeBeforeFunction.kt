/*
 * Strict null-safe comparison: false if either side is null or both times are equal.
 */
package com.mivalin.meldevel.feature.circle.chat

import com.mivalin.meldevel.domain.model.time.DateTime

fun DateTime?.isBefore(another: DateTime?): Boolean {
    return this != null && another != null && this.millis < another.millis
}
