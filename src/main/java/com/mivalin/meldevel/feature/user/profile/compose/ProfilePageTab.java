package com.mivalin.meldevel.feature.user.profile.compose;

public enum ProfilePageTab {
    First,
    Second;

    /**
     * Built once in declaration order, so First comes before Second.
     */
    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    private static final rl.a_2 $ENTRIES;

    static {
        $ENTRIES = lo.i.c(values());
    }
}
