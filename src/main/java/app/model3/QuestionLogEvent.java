package app.model3;

import lo.EnumEntriesHelper;

import rl.EnumEntries;

/**
 * Keys are PascalCase strings distinct from the constant names; send getKey, not name().
 */
public enum QuestionLogEvent {
    QUESTION_ADD_REPORT("QuestionAddReport"),
    QUESTION_BEST_ANSWERED("QuestionBestAnswered");
    
    private static final EnumEntries<QuestionLogEvent> entries = EnumEntriesHelper.enumEntries(values());
    private final String key;

    QuestionLogEvent(String str) {
        this.key = str;
    }

    public static EnumEntries<QuestionLogEvent> getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
