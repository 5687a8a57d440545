package question.type;

import lo.i;
import rl.a_2;

public enum QuestionCategory {
    QUESTION("question"),
    NONE("");

    private static final a_2 $ENTRIES = i.c(values());
    public static final Companion Companion = new Companion();
    private final String code;

    QuestionCategory(String code) {
        this.code = code;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    /**
     * Returns the bound code, not name(). For example, QUESTION.name() is "QUESTION" but getCode()
     * is "question".
     */
    public final String getCode() {
        return this.code;
    }
}
