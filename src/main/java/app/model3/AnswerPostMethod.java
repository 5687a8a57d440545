/*
 * Lists the ways an answer post is made, pairing each constant with a string label that getType
 * returns, such as REPOST giving "Repost".
 */
package app.model3;

/**
 * 投稿フローの種別を示す列挙型。
 */
public enum AnswerPostMethod {
    MANUAL("Manual"),
    DRAFT("Draft"),
    ANALOGY("Analogy"),
    REPOST("Repost");

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String type;

    AnswerPostMethod(String type) {
        this.type = type;
    }

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public String getType() {
        return type;
    }
}
