package com.mivalin.meldevel.feature.user;

public enum UserSaveState {
    Empty,
    Adding,
    Added,
    Saved;

    /**
     * Built once at class load from values(), in declaration order.
     */
    private static final rl.a_2 ENTRIES = lo.i.c(values());

    public static rl.a_2 getEntries() {
        return ENTRIES;
    }
}
