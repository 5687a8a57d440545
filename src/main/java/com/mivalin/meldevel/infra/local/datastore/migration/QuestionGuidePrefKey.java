/*
 * One-constant enum that maps its constant to a stored key string through MigrationKey.getValue.
 * getEntries returns the EnumEntries cached at class initialisation.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum QuestionGuidePrefKey implements MigrationKey {
    LATEST_DISPLAYED_FIRST_QUESTION_GUIDE_POPUP_DATE_RAW("latest_displayed_first_question_guide_popup_date_raw"),
    ;

    private static final EnumEntries<QuestionGuidePrefKey> ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String value;

    /**
     * The string is fixed per constant here, and getValue returns it as is.
     */
    QuestionGuidePrefKey(String value) {
        this.value = value;
    }

    public static EnumEntries<QuestionGuidePrefKey> getEntries() {
        return ENTRIES;
    }

    @Override
    public String getValue() {
        return value;
    }
}
