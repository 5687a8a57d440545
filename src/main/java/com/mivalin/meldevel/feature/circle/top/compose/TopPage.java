package com.mivalin.meldevel.feature.circle.top.compose;

/**
 * The init page argument is an index used against getEntries(), so reordering changes which page a
 * stored number opens.
 */
public enum TopPage {
    JOINED,
    ALL;

    private static final rl.a_2 $ENTRIES = lo.i.c(values());
    public static final TopPageCompanion Companion = new TopPageCompanion();

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }
}
