/*
 * Immutable value holding the two resource ids for the guidance screen's first state, with
 * equality based on both ids.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.guidance;

public final class InitialViewState {
    public final int descriptionResId;
    public final int eyeCatchImageResId;

    /**
     * The arguments are image id first, then description id, which is the reverse of the field
     * order above.
     */
    public InitialViewState(int eyeCatchImageResId, int descriptionResId) {
        this.eyeCatchImageResId = eyeCatchImageResId;
        this.descriptionResId = descriptionResId;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof InitialViewState)) {
                return false;
            }
            InitialViewState other = (InitialViewState) obj;
            // Both ids must match; an object of another type is unequal, and the same reference is
            // equal without comparing fields.
            if (!(this.eyeCatchImageResId == other.eyeCatchImageResId && this.descriptionResId == other.descriptionResId)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int i = this.eyeCatchImageResId;
        // Integer.hashCode returns its argument, so the result is 31 × image id + description id;
        // for example, image 2 and description 5 give 67.
        return Integer.hashCode(this.descriptionResId) + (Integer.hashCode(i) * 31);
    }


    public final String toString() {
        return "InitialViewState(eyeCatchImageResId=" + this.eyeCatchImageResId + ", descriptionResId=" + this.descriptionResId + ")";
    }
}
