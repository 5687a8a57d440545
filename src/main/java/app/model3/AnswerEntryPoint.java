package app.model3;

/**
 * Where an answer flow is entered from; getType returns each entry's string form.
 */
public enum AnswerEntryPoint {
    DEFAULT("Default"),
    ANSWER_REQUEST("AnswerRequest"),
    NATIVE("Native"),
    SEARCH("Search"),
    FT30_CAMPAIGN("FT30Campaign");

    private static final rl.a_2 $ENTRIES = lo.i.c(values());
    private final String type;

    AnswerEntryPoint(String type) {
        this.type = type;
    }

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    public String getType() {
        return type;
    }
}
