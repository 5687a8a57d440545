/*
 * Immutable value holding one long timestamp; equality and hashing depend on that value alone.
 * toString labels it latestDisplayedFirstQuestionGuidePopupTimestamp.
 */
package com.mivalin.meldevel.infra.local.datastore.migration;

public final class FirstQuestionGuidePopupPrefValues {
    public final long timestamp;

    public final long component1() {
        return this.timestamp;
    }

    public FirstQuestionGuidePopupPrefValues(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirstQuestionGuidePopupPrefValues)) {
            return false;
        }

        FirstQuestionGuidePopupPrefValues firstQuestionGuidePopupPrefValues = (FirstQuestionGuidePopupPrefValues) o;

        return timestamp == firstQuestionGuidePopupPrefValues.timestamp;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, which matches equals, since
        // equals compares only timestamp.
        return Long.hashCode(timestamp);
    }

    @Override
    public final String toString() {
        return "PrefValues(latestDisplayedFirstQuestionGuidePopupTimestamp=" + timestamp + ")";
    }
}
