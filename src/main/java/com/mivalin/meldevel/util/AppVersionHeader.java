/*
 * A request header singleton that always produces the same app version name and value.
 */
package com.mivalin.meldevel.util;

public final class AppVersionHeader extends RequestHeader {
    public static final AppVersionHeader INSTANCE = new AppVersionHeader();

    @Override
    public final String getName() {
        return "X-Meldevel-App-Version";
    }

    @Override
    public final String getValue() {
        return "11.9.0";
    }

    @Override
    public boolean equals(Object other) {
        // The same instance, or any other AppVersionHeader, counts as equal.
        if (this != other) {
            if (!(other instanceof AppVersionHeader)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 277310515;
    }

    @Override
    public String toString() {
        return "AppVersion";
    }
}
