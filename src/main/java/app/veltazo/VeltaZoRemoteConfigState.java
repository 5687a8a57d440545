/*
 * Immutable pair of two display flags whose equality, hash and text form all use both fields, so
 * two instances with the same flags are equal.
 */
package app.veltazo;

public final class VeltaZoRemoteConfigState {

    public final boolean showAnsweredCount;

    public final boolean showOverflowReadMore;

    public VeltaZoRemoteConfigState(boolean showAnsweredCount, boolean showOverflowReadMore) {
        this.showAnsweredCount = showAnsweredCount;
        this.showOverflowReadMore = showOverflowReadMore;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VeltaZoRemoteConfigState)) {
            return false;
        }
        VeltaZoRemoteConfigState veltaZoRemoteConfigState = (VeltaZoRemoteConfigState) obj;
        if (this.showAnsweredCount != veltaZoRemoteConfigState.showAnsweredCount) {
            return false;
        }
        return this.showOverflowReadMore == veltaZoRemoteConfigState.showOverflowReadMore;
    }

    @Override
    public final int hashCode() {
        // Adds the read-more hash to 31 times the answered-count hash; with both flags true that
        // is 1231 × 31 + 1231 = 39392.
        return Boolean.hashCode(this.showOverflowReadMore) + (Boolean.hashCode(this.showAnsweredCount) * 31);
    }

    @Override
    public final String toString() {
        return "VeltaZoRemoteConfigState(showAnsweredCount=" + this.showAnsweredCount + ", showOverflowReadMore=" + this.showOverflowReadMore + ")";
    }
}
