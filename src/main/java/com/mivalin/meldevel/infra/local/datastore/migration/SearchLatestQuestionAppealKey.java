/*
 * A one-constant MigrationKey enum that binds its constant to
 * "is_showed_search_latest_question_appeal_raw". The list behind getEntries is built once when the
 * class loads.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SearchLatestQuestionAppealKey implements MigrationKey {
    IS_SHOWED_SEARCH_LATEST_QUESTION_APPEAL_RAW("is_showed_search_latest_question_appeal_raw");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private SearchLatestQuestionAppealKey(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
