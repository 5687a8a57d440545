/*
 * The fixed identity of the title row. All instances report -1000 and compare equal by type.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.topic;

public final class TitleSection implements ui.list.ItemIdentity {

    public static final TitleSection INSTANCE = new TitleSection();
    /**
     * -1000 differs from DescriptionSection's -1001.
     */
    private static final long value = -1000L;

    @Override
    public long getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleSection)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -422369659;
    }

    @Override
    public String toString() {
        return "Title";
    }
}
