/*
 * Question log events, each holding the PascalCase key string getKey returns, e.g.
 * QUESTION_BEST_ANSWERED gives QuestionBestAnswered; keys are stored per constant, independent of
 * names.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum QuestionLogEvent {
    QUESTION_ADD_REPORT("QuestionAddReport"),
    QUESTION_BEST_ANSWERED("QuestionBestAnswered");
    
    private static final EnumEntries<QuestionLogEvent> entries = EnumEntriesKt.enumEntries(values());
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
