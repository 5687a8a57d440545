package app.model3;

import lo.EnumEntriesHelper;

import rl.EnumEntries;

public enum SortOrder {
    /**
     * getOrderName gives the lowercase form, asc or desc, not name().
     */
    ASC("asc"),
    DESC("desc");
    
    private static final EnumEntries<SortOrder> entries = EnumEntriesHelper.enumEntries(values());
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
