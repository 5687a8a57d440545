/*
 * Sources of a popular-question list, each holding the PascalCase string getValue returns, e.g.
 * DAILY_MESSAGE_POPULAR_QUESTION gives DailyMessagePopularQuestion.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum PopularSource {
    QUESTION_SHOW_POPULAR_QUESTION("QuestionShowPopularQuestion"),
    QUESTION_SHOW_POPULAR_QUESTION_BY_TAG("QuestionShowPopularQuestionByTag"),
    DAILY_MESSAGE_POPULAR_QUESTION("DailyMessagePopularQuestion"),
    PREMIUM_POPULAR_QUESTION_RELATED_POPULAR_QUESTION("PremiumPopularQuestionRelatedPopularQuestion"),
    /**
     * UNDEFINED is the one constant with an empty value; every other constant has a non-empty
     * string.
     */
    UNDEFINED("");
    
    private static final EnumEntries<PopularSource> entries = EnumEntriesKt.enumEntries(values());
    private final String value;

    PopularSource(String str) {
        this.value = str;
    }

    public static EnumEntries<PopularSource> getEntries() {
        return entries;
    }

    public final String getValue() {
        return this.value;
    }
}
