/*
 * A one-constant MigrationKey enum that binds its constant to the key string it carries.
 * getEntries returns the entry list that is made once when the class loads.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ChildBirthdayAddPopupKey implements MigrationKey {
    LATEST_DISPLAYED_CHILD_BIRTHDAY_ADD_POPUP_DATE_RAW("latest_displayed_child_birthday_add_popup_date_raw");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    private ChildBirthdayAddPopupKey(String str) {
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
