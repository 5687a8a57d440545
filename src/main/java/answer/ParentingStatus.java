package answer;

import lo.i;
import rl.a_2;

public enum ParentingStatus {
    DEFAULT(-1),
    PREGNANT(1),
    PARENTING(2),
    DESIROUS(3);

    /**
     * Built once at class initialization, so getEntries returns the same object on every call.
     */
    private static final a_2 $ENTRIES = i.c(values());
    private final int type;

    ParentingStatus(int type) {
        this.type = type;
    }

    public static a_2 getEntries() {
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
