package app.model3;

import lo.EnumEntriesHelper;

import rl.EnumEntries;

/**
 * Two constants with no payload; identified only by name and ordinal.
 */
public enum ContentCategory {
    QUESTION,
    ARTICLE;

    private static final EnumEntries<ContentCategory> entries = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries<ContentCategory> getEntries() {
        return entries;
    }
}
