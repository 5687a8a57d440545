/*
 * Stateless sleep mode setting event with no fields, reached through the shared instance.
 */
package com.mivalin.meldevel.feature.setting;


public final class CancelledSelectSleepTime extends SleepModeSettingEvent {
    public static final CancelledSelectSleepTime instance = new CancelledSelectSleepTime();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CancelledSelectSleepTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats every object of this
        // class as equal to every other.
        return 1939957470;
    }

    @Override
    public final String toString() {
        return "CancelledSelectSleepTime";
    }
}
