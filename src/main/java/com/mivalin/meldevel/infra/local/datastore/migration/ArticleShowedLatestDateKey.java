/*
 * A one-constant MigrationKey enum whose getValue yields the stored key string. The entry list
 * behind getEntries is created once at class initialisation.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ArticleShowedLatestDateKey implements MigrationKey {
    ARTICLE_SHOWED_LATEST_DATE("article_showed_latest_date");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private ArticleShowedLatestDateKey(String str) {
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
