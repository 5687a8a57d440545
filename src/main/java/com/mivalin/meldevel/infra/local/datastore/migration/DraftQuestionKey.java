package com.mivalin.meldevel.infra.local.datastore.migration;

import entries.EntryLists;

import enums.EntryList;

public enum DraftQuestionKey implements MigrationKey {
    /**
     * The string, not the constant name, is what getValue returns; changing it loses stored
     * drafts.
     */
    DRAFT_QUESTION_RAW("draft_question_raw");

    /**
     * Cached once, because values() copies the array on each call.
     */
    private static final EntryList $ENTRIES = EntryLists.create(values());
    private final String value;

    private DraftQuestionKey(String str) {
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
