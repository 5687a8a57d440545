/*
 * Singleton action that RegionConfirmClickListener sends for button index 0; equality depends only
 * on the type.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.region.confirm;

public final class ClickedRegisterButton extends RegionConfirmAction {
    public static final ClickedRegisterButton INSTANCE = new ClickedRegisterButton();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof ClickedRegisterButton;
        }
        return true;
    }

    public final int hashCode() {
        // A fixed value, so every instance hashes alike, in line with the type-only equals.
        return 1675311664;
    }

    @Override
    public final String toString() {
        return "ClickedRegisterButton";
    }
}
