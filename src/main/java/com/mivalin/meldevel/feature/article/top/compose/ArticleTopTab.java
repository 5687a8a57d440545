/*
 * Lists the two tabs, TOP then VIDEOS. getEntries returns the entries list built once from
 * values().
 */
package com.mivalin.meldevel.feature.article.top.compose;

public enum ArticleTopTab {
    TOP,
    VIDEOS;

    private static final kotlin.enums.EnumEntries<ArticleTopTab> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ArticleTopTab> getEntries() {
        return $ENTRIES;
    }
}
