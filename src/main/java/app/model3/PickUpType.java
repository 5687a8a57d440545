package app.model3;

/**
 * ピックアップの種別
 */
public enum PickUpType {
    PICK_UP(2),
    PICK_UP_RECOMMENDATION(5);

    private static final rl.a_2 $ENTRIES = lo.i.c(values());
    /**
     * Numeric code per kind: 2 for PICK_UP, 5 for PICK_UP_RECOMMENDATION.
     */
    private final int value;

    PickUpType(int value) {
        this.value = value;
    }

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    public int getValue() {
        return value;
    }
}
