/*
 * Enumerates question categories, each with a string code. getEntries returns the constants as
 * Kotlin EnumEntries, and the Companion class declares no members.
 */
package question.type;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum QuestionCategory {
    QUESTION("question"),
    NONE("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
    private final String code;

    QuestionCategory(String code) {
        this.code = code;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCode() {
        return this.code;
    }
}
