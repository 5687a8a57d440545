/*
 * Singleton app event for the screen being shown; it holds no data, so any two instances are equal
 * and hash alike.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import event.AppEvent;

public final class ShowedScreen extends AppEvent {
    public static final ShowedScreen instance = new ShowedScreen();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowedScreen)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return 1824652309;
    }

    public String toString() {
        return "ShowedScreen";
    }
}
