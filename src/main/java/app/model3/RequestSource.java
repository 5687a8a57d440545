/*
 * Names where a request came from, each with a lower-case string from getType; AnswerRequest maps
 * to the hyphenated "answer-request".
 */
package app.model3;

public enum RequestSource {
    Default("default"),
    Search("search"),
    AnswerRequest("answer-request");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String type;

    RequestSource(String type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getType() {
        return type;
    }

}
