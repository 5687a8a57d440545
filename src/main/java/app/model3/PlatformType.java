/*
 * Single platform constant, ANDROID, with type code 1 from getType; the code is stored apart from
 * ordinal, which would be 0.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PlatformType {
    ANDROID(1);
    
    private static final EnumEntries<PlatformType> entries = EnumEntriesKt.enumEntries(values());
    private final int type;

    PlatformType(int i) {
        this.type = i;
    }

    public static EnumEntries<PlatformType> getEntries() {
        return entries;
    }

    public final int getType() {
        return this.type;
    }
}
