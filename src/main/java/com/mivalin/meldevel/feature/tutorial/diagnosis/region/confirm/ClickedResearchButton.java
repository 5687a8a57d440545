/*
 * Singleton action that RegionConfirmClickListener sends for every index other than 0; equality
 * depends only on the type.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm;

public final class ClickedResearchButton extends RegionConfirmAction {
    public static final ClickedResearchButton INSTANCE = new ClickedResearchButton();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ClickedResearchButton;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed value, so equal instances share one hash, matching equals.
        return 908636968;
    }

    @Override
    public final String toString() {
        return "ClickedResearchButton";
    }
}
