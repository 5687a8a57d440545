/*
 * Four display modes, plus an EnumEntries list built from values() once at class load, cached and
 * returned by getEntries.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

public enum ThumbnailLabelMode {
    /**
     * Declaration order sets the ordinals, and FeedSwitchMaps maps them to case numbers, so
     * reordering is absorbed there. A newly added constant would get case 0 there.
     */
    THUMBNAIL,
    LABEL,
    SENSITIVE_LABEL,
    NONE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
