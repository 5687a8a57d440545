/*
 * Stateless sleep mode setting event reporting that an error message was shown, used through the
 * shared instance.
 */
package com.mivalin.meldevel.feature.setting;


public final class ShowedErrorMessage extends SleepModeSettingEvent {
    public static final ShowedErrorMessage instance = new ShowedErrorMessage();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowedErrorMessage)) {
            return false;
        }
        // All instances are equal, and the fixed hashCode below stays consistent with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1793400930;
    }

    @Override
    public final String toString() {
        return "ShowedErrorMessage";
    }
}
