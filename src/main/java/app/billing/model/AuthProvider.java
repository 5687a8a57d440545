/*
 * Lists three auth providers, each with a fixed integer id that getId returns; getEntries gives
 * back one cached Kotlin-style list of all constants.
 */
package app.billing.model;

import kotlin.enums.EnumEntriesKt;

public enum AuthProvider {
    AU_ID(1),
    IAP(2),
    IAB(3);

    private final int id;
    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    AuthProvider(int id) {
        this.id = id;
    }

    public final int getId() {
        return this.id;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }
}
