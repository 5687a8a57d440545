package com.mivalin.meldevel.feature.article.top.compose;

public enum ArticleTopTab {
    TOP,
    VIDEOS;

    /**
     * Built once from values(), so getEntries always returns this same object.
     */
    private static final rl.a_2 $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }
}
