/*
 * Singleton event value for the pregnancy-question Yes chip. Any two instances compare equal, all
 * share one fixed hash, and toString gives a readable label, so the event can be matched by
 * equality.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.userstatus;

public final class SelectedPregnancyYesChip extends ve.b_2 {
    public static final SelectedPregnancyYesChip INSTANCE = new SelectedPregnancyYesChip();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedPregnancyYesChip)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1150316806;
    }

    @Override
    public final String toString() {
        return "SelectedPregnancyQuestionAnswerYesChip";
    }
}
