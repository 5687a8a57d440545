/*
 * A request header singleton that always produces the same API version name and value.
 */
package com.mivalin.meldevel.util;

public final class ApiVersionHeader extends RequestHeader {
    public static final ApiVersionHeader INSTANCE = new ApiVersionHeader();

    @Override
    public final String getName() {
        return "X-Meldevel-Api-Version";
    }

    @Override
    public final String getValue() {
        return "2.0.0";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ApiVersionHeader)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed hash code, kept consistent with equals because all instances are equal.
        return 962540058;
    }

    @Override
    public String toString() {
        return "ApiVersion";
    }
}
