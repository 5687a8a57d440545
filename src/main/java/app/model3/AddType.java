package app.model3;

import lo.EnumEntriesHelper;

import rl.EnumEntries;

/**
 * No payload; a constant is identified only by name and ordinal.
 */
public enum AddType {
    QuestionAdd,
    AnswerAdd;
    
    private static final EnumEntries<AddType> entries = EnumEntriesHelper.enumEntries(values());

    public static EnumEntries<AddType> getEntries() {
        return entries;
    }
}
