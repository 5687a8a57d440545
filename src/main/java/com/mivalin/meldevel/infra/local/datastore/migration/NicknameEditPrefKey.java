/*
 * One-constant enum that maps its constant to a stored key string through MigrationKey.getValue.
 * getEntries returns the EnumEntries cached at class initialisation.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NicknameEditPrefKey implements MigrationKey {
    LATEST_DISPLAYED_DEFAULT_NICKNAME_EDIT_POPUP_DATE_RAW("latest_displayed_default_nickname_edit_popup_date_raw"),
    ;

    private static final EnumEntries<NicknameEditPrefKey> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    /**
     * Each constant stores its string here once, and getValue returns it unchanged.
     */
    NicknameEditPrefKey(String value) {
        this.value = value;
    }

    public static EnumEntries<NicknameEditPrefKey> getEntries() {
        return ENTRIES;
    }

    @Override
    public String getValue() {
        return value;
    }
}
