/*
 * Singleton event marking that an error message was shown. Any two instances are equal and share
 * one fixed hash, and toString gives ShowedErrorMessage.
 */
package com.mivalin.meldevel.feature.user;

public final class ErrorMessageShown {
    public static final ErrorMessageShown INSTANCE = new ErrorMessageShown();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorMessageShown)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1931305572;
    }

    @Override
    public final String toString() {
        return "ShowedErrorMessage";
    }
}
