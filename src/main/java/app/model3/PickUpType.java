/*
 * Lists the pick-up kinds, each with a fixed int code from getValue: PICK_UP is 2 and
 * PICK_UP_RECOMMENDATION is 5.
 */
package app.model3;

/**
 * ピックアップの種別
 */
public enum PickUpType {
    PICK_UP(2),
    PICK_UP_RECOMMENDATION(5);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int value;

    PickUpType(int value) {
        this.value = value;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getValue() {
        return value;
    }
}
