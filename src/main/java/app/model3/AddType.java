/*
 * Two kinds of add action, question or answer, with no data beyond the constant itself.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AddType {
    QuestionAdd,
    AnswerAdd;
    
    private static final EnumEntries<AddType> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<AddType> getEntries() {
        return entries;
    }
}
