/*
 * Singleton app event for a click on the next button; it holds no data, so all instances are
 * equal, with one fixed hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import event.AppEvent;

public final class ClickedNextButton extends AppEvent {
    public static final ClickedNextButton instance = new ClickedNextButton();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedNextButton)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1017368705;
    }

    public String toString() {
        return "ClickedNextButton";
    }
}
