/*
 * Connection kinds with fixed int ids: UNKNOWN 0, CELLULAR 1, WIFI 2. getId returns the id, which
 * is stored apart from ordinal.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NetworkType {
    UNKNOWN(0),
    CELLULAR(1),
    WIFI(2);
    
    private static final EnumEntries<NetworkType> entries = EnumEntriesKt.enumEntries(values());
    private final int id;

    NetworkType(int i) {
        this.id = i;
    }

    public static EnumEntries<NetworkType> getEntries() {
        return entries;
    }

    public final int getId() {
        return this.id;
    }
}
