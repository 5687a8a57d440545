/*
 * Two content categories, question and article, with no data attached; only name and ordinal tell
 * them apart.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ContentCategory {
    QUESTION,
    ARTICLE;

    private static final EnumEntries<ContentCategory> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContentCategory> getEntries() {
        return entries;
    }
}
