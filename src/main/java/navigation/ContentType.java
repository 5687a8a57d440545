/*
 * Lists the two content kinds, question and article, and caches their entries once for getEntries.
 */
package navigation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContentType {
    QUESTION,
    ARTICLE;

    private static final EnumEntries<ContentType> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ContentType> getEntries() {
        return ENTRIES;
    }
}
