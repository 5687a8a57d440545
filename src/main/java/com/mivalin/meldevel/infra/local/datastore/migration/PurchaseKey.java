package com.mivalin.meldevel.infra.local.datastore.migration;

import entries.EntryLists;

import enums.EntryList;

public enum PurchaseKey implements MigrationKey {
    /**
     * The constant name differs from its key; only "purchase_raw" is returned by getValue.
     */
    RAW("purchase_raw");

    private static final EntryList $ENTRIES = EntryLists.create(values());
    private final String value;

    private PurchaseKey(String str) {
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
