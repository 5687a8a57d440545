/*
 * The fixed identity of the description row. Every instance reports the same value and counts as
 * equal to the others.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class DescriptionSection implements ui.list.ItemIdentity {

    public static final DescriptionSection INSTANCE = new DescriptionSection();
    /**
     * -1001 sits next to TitleSection's -1000. GenreTitleSection and TopicSection take their
     * values from callers instead.
     */
    private static final long value = -1001L;

    @Override
    public long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptionSection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -208014743;
    }

    @Override
    public String toString() {
        return "Description";
    }
}
