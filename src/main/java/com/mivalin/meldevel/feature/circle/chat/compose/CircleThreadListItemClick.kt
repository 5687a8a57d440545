/*
 * Holds the circle, thread and tab of a thread list click and carries the BelroTraMarker type. Its
 * equals, hashCode and toString match what a Kotlin data class would generate for these three
 * fields.
 */
package com.mivalin.meldevel.feature.circle.chat.compose

import app.circle.model.CircleId

class CircleThreadListItemClick(
    circleId: CircleId,
    threadId: String,
    tab: ChatTab
) : BelroTraMarker {
    val circleId: CircleId
    val threadId: String
    val tab: ChatTab

    init {
        this.circleId = circleId
        this.threadId = threadId
        this.tab = tab
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CircleThreadListItemClick) {
            return false
        }

        if (circleId != other.circleId) {
            return false
        }
        if (this.threadId != other.threadId) {
            return false
        }
        return this.tab == other.tab
    }

    override fun hashCode(): Int {
        // The fields are combined in the same order equals checks them, with multiplier 31, so
        // equal instances always give equal hashes.
        return (this.circleId.hashCode() * 31 + this.threadId.hashCode()) * 31 + this.tab.hashCode()
    }

    override fun toString(): String {
        return "CircleThreadListItemClick(circleId=" + circleId + ", threadId=" + this.threadId + ", tab=" + this.tab + ")"
    }
}
