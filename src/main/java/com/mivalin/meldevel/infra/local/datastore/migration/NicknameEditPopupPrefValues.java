/*
 * Immutable holder of one long timestamp, compared and hashed by that value alone. toString labels
 * it latestDisplayedDefaultNickNameEditPopupTimestamp.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

public final class NicknameEditPopupPrefValues {
    public final long timestamp;

    public final long component1() {
        return this.timestamp;
    }

    public NicknameEditPopupPrefValues(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NicknameEditPopupPrefValues)) {
            return false;
        }

        NicknameEditPopupPrefValues nicknameEditPopupPrefValues = (NicknameEditPopupPrefValues) o;

        // A primitive comparison, so two instances built from the same long are equal and share
        // the same Long.hashCode.
        return timestamp == nicknameEditPopupPrefValues.timestamp;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(timestamp);
    }

    @Override
    public final String toString() {
        return "PrefValues(latestDisplayedDefaultNickNameEditPopupTimestamp=" + timestamp + ")";
    }
}
