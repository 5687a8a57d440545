/*
 * Singleton app event for a click on the add-child button; it holds no data, so every instance
 * equals every other and all share one constant hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import event.AppEvent;

public final class ClickedAddChildButton extends AppEvent {
    public static final ClickedAddChildButton instance = new ClickedAddChildButton();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedAddChildButton)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1213233799;
    }

    public String toString() {
        return "ClickedAddChildButton";
    }
}
