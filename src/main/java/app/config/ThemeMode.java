package app.config;

import lo.EnumEntriesHelper;

import rl.EnumEntries;

public enum ThemeMode {
    DEVICE(0),
    DAY(1),
    NIGHT(2);

    public static final ThemeCompanion Companion = new ThemeCompanion();
    private static final EnumEntries<ThemeMode> entries = EnumEntriesHelper.enumEntries(values());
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
