/*
 * A single-entry MigrationKey enum whose getValue returns "draft_question_raw". getEntries returns
 * the list that is built once at class load.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DraftQuestionKey implements MigrationKey {
    DRAFT_QUESTION_RAW("draft_question_raw");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private DraftQuestionKey(String str) {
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
