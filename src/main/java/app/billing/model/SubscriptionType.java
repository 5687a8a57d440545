/*
 * Lists four subscription states, each with a fixed integer that getValue returns; getEntries
 * gives one cached Kotlin-style list of every constant in declaration order.
 */
package app.billing.model;

import kotlin.enums.EnumEntriesKt;

public enum SubscriptionType {
    FREE(1),
    FREE_WITH_SUBSCRIBE_PAST(2),
    FREE_TRIAL(3),
    SUBSCRIBE(4);

    private final int value;
    private static final kotlin.enums.EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    SubscriptionType(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return ENTRIES;
    }

    public final int getValue() {
        return this.value;
    }
}
