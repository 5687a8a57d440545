/*
 * Two first-answer shape labels, each holding a PascalCase string returned by getType;
 * FIRST_ANSWER_NEWLINE yields FirstAnswerNewline. Renaming a constant leaves its string unchanged.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AnswerShape {
    FIRST_ANSWER_GREATER_THAN_25("FirstAnswerGreaterThan25"),
    FIRST_ANSWER_NEWLINE("FirstAnswerNewline");
    
    private static final EnumEntries<AnswerShape> entries = EnumEntriesKt.enumEntries(values());
    private final String type;

    AnswerShape(String str) {
        this.type = str;
    }

    public static EnumEntries<AnswerShape> getEntries() {
        return entries;
    }

    public final String getType() {
        return this.type;
    }
}
