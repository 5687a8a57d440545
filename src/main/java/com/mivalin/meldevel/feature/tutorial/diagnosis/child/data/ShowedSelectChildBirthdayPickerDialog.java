/*
 * Singleton app event for the child-birthday picker dialog being shown; it holds no fields, so
 * equality is by type alone and the hash code is a fixed constant.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import event.AppEvent;

public final class ShowedSelectChildBirthdayPickerDialog extends AppEvent {
    public static final ShowedSelectChildBirthdayPickerDialog instance = new ShowedSelectChildBirthdayPickerDialog();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowedSelectChildBirthdayPickerDialog)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return -1377453910;
    }

    public String toString() {
        return "ShowedSelectChildBirthdayPickerDialog";
    }
}
