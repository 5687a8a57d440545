/*
 * Enumerates ten preference keys, each carrying the string that MigrationKey.getValue returns.
 * ENTRIES is built once, at class initialisation, from values(). getEntries hands it out, so
 * callers can iterate the constants without allocating a new array on each call.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum CoachMarkPrefKey implements MigrationKey {
    SHOWED_LINKED_ACCOUNT_PROMOTION_POPUP_TIMESTAMP("showed_linked_account_promotion_popup_timestamp"),
    IS_LOOKED_CAN_FAVORITE_TO_ARTICLE_TOOLTIP("is_looked_can_favorite_to_article_tooltip"),
    IS_LOOKED_CATEGORY_ANALOGY_TOOLTIP("is_looked_category_analogy_tooltip"),
    IS_LOOKED_CAN_FAVORITE_TO_QUESTION_TOOLTIP("is_looked_can_favorite_to_question_tooltip"),
    IS_LOOKED_COACH_MARK_QUESTION("is_looked_coach_mark_question"),
    IS_LOOKED_COACH_MARK_CATEGORY("is_looked_coach_mark_category"),
    IS_LOOKED_COACH_MARK_SEARCH_FILTER("is_looked_coach_mark_search_filter"),
    IS_LOOKED_COACH_MARK_BOTTOM_NAV("is_looked_coach_mark_bottom_nav"),
    IS_LOOKED_COACH_MARK_SCROLLABLE_VIDEO("is_looked_coach_mark_scrollable_video"),
    SHOWN_QUESTION_HISTORY_IDS("shown_question_history_ids"),
    ;

    private static final EnumEntries<CoachMarkPrefKey> ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The exact key string for this constant; changing it changes which stored key the constant
     * matches.
     */
    private final String value;

    CoachMarkPrefKey(String value) {
        this.value = value;
    }

    public static EnumEntries<CoachMarkPrefKey> getEntries() {
        return ENTRIES;
    }

    @Override
    public String getValue() {
        return value;
    }
}
