/*
 * An immutable value that pairs a circle id with an enabled flag, serves as a BelroTraMarker, and
 * defines toString, hashCode and equals from those two fields.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import app.circle.model.CircleId;

public final class CircleNotificationToggled implements BelroTraMarker {
    public final CircleId circleId;
    public final boolean enabled;

    public CircleNotificationToggled(CircleId circleId, boolean enabled) {
        this.circleId = circleId;
        this.enabled = enabled;
    }

    @Override
    public final String toString() {
        return "CircleNotificationToggled(circleId=" + this.circleId + ", enabled=" + this.enabled + ")";
    }

    @Override
    public final int hashCode() {
        // Combines circleId's int value with the flag's hash. For example, value 5 with enabled
        // true gives 5 * 31 + 1231 = 1386.
        return Integer.hashCode(this.circleId.getValue()) * 31 + Boolean.hashCode(this.enabled);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CircleNotificationToggled)) {
            return false;
        } else {
            CircleNotificationToggled toggled = (CircleNotificationToggled) other;
            // Compares circleId with its own equals and enabled exactly; an object of any other
            // class, even another BelroTraMarker, is never equal.
            return this.circleId.equals(toggled.circleId) && this.enabled == toggled.enabled;
        }
    }
}
