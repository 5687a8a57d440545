package app.model3;

public enum RequestSource {
    Default("default"),
    Search("search"),
    AnswerRequest("answer-request");

    private static final rl.a_2 $ENTRIES = lo.i.c(values());
    /**
     * Lowercase, hyphenated string form, e.g. AnswerRequest maps to "answer-request".
     */
    private final String type;

    RequestSource(String type) {
        this.type = type;
    }

    public static rl.a_2 getEntries() {
        return $ENTRIES;
    }

    public String getType() {
        return type;
    }
    public static final RequestSourceCompanion Companion = new RequestSourceCompanion();

}
