/*
 * Singleton app event for an error message being shown; it carries no data, and all instances
 * compare equal with one fixed hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import event.AppEvent;

public final class ShowedErrorMessage extends AppEvent {
    public static final ShowedErrorMessage instance = new ShowedErrorMessage();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowedErrorMessage)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1362691528;
    }

    public String toString() {
        return "ShowedErrorMessage";
    }
}
