package com.mivalin.meldevel.feature.home.compose;

/**
 * String building shared by generated-style toString methods.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    /** Appends value and suffix to builder and returns the whole text. */
    public static String buildString(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
