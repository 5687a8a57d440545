/*
 * Singleton app event named SetResult that carries no data; all instances are equal and share one
 * constant hash code.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import event.AppEvent;

public final class SetResult extends AppEvent {
    public static final SetResult instance = new SetResult();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetResult)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1677323794;
    }

    public String toString() {
        return "SetResult";
    }
}
