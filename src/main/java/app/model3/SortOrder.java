/*
 * Sort directions, each carrying the lowercase name getOrderName returns: ASC gives asc, DESC
 * gives desc; stored apart from constant names.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SortOrder {
    ASC("asc"),
    DESC("desc");
    
    private static final EnumEntries<SortOrder> entries = EnumEntriesKt.enumEntries(values());
    private final String orderName;

    SortOrder(String str) {
        this.orderName = str;
    }

    public static EnumEntries<SortOrder> getEntries() {
        return entries;
    }

    public final String getOrderName() {
        return this.orderName;
    }
}
