package answer;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum ChildCount {
    DEFAULT(-1),
    NONE(0),
    ONE(1),
    GREATER_THAN_TWO(2);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int type;

    ChildCount(int type) {
        this.type = type;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the stored code, not ordinal(). For example, NONE.ordinal() is 1 but getType() is 0.
     */
    public final int getType() {
        return this.type;
    }
}
