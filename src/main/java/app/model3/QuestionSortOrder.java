/*
 * Lists question sort orders, each tied to an int code from getType: SCORE is 1 and LATEST is 2.
 */
package app.model3;

/**
 * 並び順種別
 */
public enum QuestionSortOrder {
    SCORE(1),
    LATEST(2);

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final int type;

    QuestionSortOrder(int type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public int getType() {
        return type;
    }
}
