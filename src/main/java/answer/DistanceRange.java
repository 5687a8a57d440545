package answer;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum DistanceRange {
    DEFAULT(-1),
    LESS_THAN(1),
    NEAR(2),
    GREATER_THAN(3);

    /**
     * Built once at class initialization, so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    DistanceRange(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the stored code, not ordinal(). For example, DEFAULT.ordinal() is 0 but getType() is
     * -1.
     */
    public final int getType() {
        return this.type;
    }
}
