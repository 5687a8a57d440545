package app.config;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ThemeMode {
    DEVICE(0),
    DAY(1),
    NIGHT(2);

    private static final EnumEntries<ThemeMode> entries = EnumEntriesKt.enumEntries(values());
    private final int code;

    /**
     * getCode exposes these numbers separately from ordinal, so reordering constants leaves codes
     * unchanged.
     */
    ThemeMode(int i) {
        this.code = i;
    }

    public static EnumEntries<ThemeMode> getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }
}
