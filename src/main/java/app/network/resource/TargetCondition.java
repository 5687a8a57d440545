/*
 * Holds two int day counts for the youngest child, a From and a To bound, as an immutable value
 * built by the deserialization constructor, which needs both; equals, hashCode and toString use
 * both bounds.
 */
package app.network.resource;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class TargetCondition {
    public final int youngestChildDayOldFrom;
    public final int youngestChildDayOldTo;
    public static final TargetConditionCompanion Companion = new TargetConditionCompanion();

    /**
     * Reads its descriptor from FeatureMenuTargetConditionSerializer, the same object
     * TargetConditionCompanion returns. seen needs bits 0 and 1 set, so seen=2 gives 2&3=2 and
     * throws. The two bounds are not compared, so a From above To is kept as given.
     */
    public TargetCondition(int seen, int youngestChildDayOldFrom, int youngestChildDayOldTo) {
        if (3 != (seen & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 3, FeatureMenuTargetConditionSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.youngestChildDayOldFrom = youngestChildDayOldFrom;
        this.youngestChildDayOldTo = youngestChildDayOldTo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TargetCondition)) {
            return false;
        }
        TargetCondition targetCondition = (TargetCondition) o;
        return this.youngestChildDayOldFrom == targetCondition.youngestChildDayOldFrom && this.youngestChildDayOldTo == targetCondition.youngestChildDayOldTo;
    }

    @Override
    public final int hashCode() {
        // Computes 31*From + To; From 30 with To 90 gives 930 + 90 = 1020.
        return Integer.hashCode(this.youngestChildDayOldTo) + (Integer.hashCode(this.youngestChildDayOldFrom) * 31);
    }

    @Override
    public final String toString() {
        return "TargetCondition(youngestChildDayOldFrom=" + this.youngestChildDayOldFrom + ", youngestChildDayOldTo=" + this.youngestChildDayOldTo + ")";
    }
}
