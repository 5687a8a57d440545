package com.mivalin.meldevel.feature.question.feed.compose;

public enum ThumbnailLabelMode {
    THUMBNAIL,
    LABEL,
    SENSITIVE_LABEL,
    NONE;

    /**
     * Built once from values(), so getEntries keeps declaration order and always returns the same
     * instance.
     */
    private static final rl.a_2 $ENTRIES = lo.i.c(values());

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }
}
