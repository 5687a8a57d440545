package com.mivalin.meldevel.infra.local.datastore.migration;

import entries.EntryLists;

import enums.EntryList;

public enum SearchLatestQuestionAppealKey implements MigrationKey {
    IS_SHOWED_SEARCH_LATEST_QUESTION_APPEAL_RAW("is_showed_search_latest_question_appeal_raw");

    private static final EntryList $ENTRIES = EntryLists.create(values());
    private final String value;

    private SearchLatestQuestionAppealKey(String str) {
        this.value = str;
    }

    public static EntryList getEntries() {
        return $ENTRIES;
    }

    @Override
    public String getValue() {
        return this.value;
    }
}
