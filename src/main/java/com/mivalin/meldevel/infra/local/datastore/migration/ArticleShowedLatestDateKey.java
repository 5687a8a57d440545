package com.mivalin.meldevel.infra.local.datastore.migration;

import entries.EntryLists;

import enums.EntryList;

public enum ArticleShowedLatestDateKey implements MigrationKey {
    /**
     * The string, not the constant name, is what getValue returns; changing it loses stored data.
     */
    ARTICLE_SHOWED_LATEST_DATE("article_showed_latest_date");

    /**
     * Cached once, because values() returns a fresh array copy on each call.
     */
    private static final EntryList $ENTRIES = EntryLists.create(values());
    private final String value;

    private ArticleShowedLatestDateKey(String str) {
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
