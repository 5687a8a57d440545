/*
 * Analytics event keys; each constant carries the snake_case string getKey returns, e.g.
 * TOP_PICKUP_DISPLAYED yields top_pickup_displayed. The string is fixed per constant, so renaming
 * a constant leaves its key unchanged.
 */
package app.model3;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AnalyticsKey {
    CHECK_LOGIN_FINISHED("check_login_finished"),
    TOP_PICKUP_DISPLAYED("top_pickup_displayed"),
    QUESTION_SHOW_DISPLAYED("question_show_displayed");
    
    private static final EnumEntries<AnalyticsKey> entries = EnumEntriesKt.enumEntries(values());
    private final String key;

    AnalyticsKey(String str) {
        this.key = str;
    }

    public static EnumEntries<AnalyticsKey> getEntries() {
        return entries;
    }

    public final String getKey() {
        return this.key;
    }
}
