/*
 * Names the points an answer flow can start from; each constant holds a fixed string label, so
 * FT30_CAMPAIGN's getType returns "FT30Campaign".
 */
package app.model3;

public enum AnswerEntryPoint {
    DEFAULT("Default"),
    ANSWER_REQUEST("AnswerRequest"),
    NATIVE("Native"),
    SEARCH("Search"),
    FT30_CAMPAIGN("FT30Campaign");

    /**
     * Built once from values(), in declaration order, and returned as the same instance by
     * getEntries.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String type;

    AnswerEntryPoint(String type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getType() {
        return type;
    }
}
