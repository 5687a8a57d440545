/*
 * Stateless au ID setting event reporting that the login error message was shown, used through the
 * shared instance.
 */
package com.mivalin.meldevel.feature.setting;

public final class ShowedAuIdLoginErrorMessage extends SettingAuIdEvent {
    public static final ShowedAuIdLoginErrorMessage instance = new ShowedAuIdLoginErrorMessage();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowedAuIdLoginErrorMessage)) {
            return false;
        }
        // All instances are equal, and the fixed hashCode below stays consistent with that.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1110811020;
    }

    @Override
    public final String toString() {
        return "ShowedAuIdLoginErrorMessage";
    }
}
