/*
 * Lists the legal documents reachable from settings and gives each one a lowercase path segment.
 * getEntries returns an entry list that is built once from values().
 */
package com.mivalin.meldevel.feature.setting.compose;

public enum LegalPage {
    TERMS,
    GUIDELINE,
    PRIVACY,
    SPECIFIED_COMMERCIAL_TRANSACTION;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Each constant has its own branch. A constant added without a case reaches default and throws
     * NoWhenBranchMatchedException.
     */
    public final String getPath() {
        switch (this) {
            case TERMS:
                return "terms";
            case GUIDELINE:
                return "guideline";
            case PRIVACY:
                return "privacy";
            case SPECIFIED_COMMERCIAL_TRANSACTION:
                return "specified_commercial_transactions";
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
