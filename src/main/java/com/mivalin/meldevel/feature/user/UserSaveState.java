package com.mivalin.meldevel.feature.user;

public enum UserSaveState {
    /**
     * Four states in declaration order: Empty, Adding, Added and Saved. getEntries returns an
     * entries list built once from values() when the enum loads.
     */
    Empty,
    Adding,
    Added,
    Saved;

    private static final kotlin.enums.EnumEntries ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
