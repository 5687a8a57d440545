/*
 * Serializable request body holding one circle id, compared and hashed by that id alone; the
 * two-argument constructor serves the serialization plugin and checks a presence bitmask, while
 * the other sets the id directly.
 */
package app.circle.dto;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class CircleJoinStatusApiRequest {

    public static final CircleJoinStatusApiRequestCompanion Companion = new CircleJoinStatusApiRequestCompanion();

    public final int circleId;

    // Deserialization constructor: the field must be present in the bitmask.
    public CircleJoinStatusApiRequest(int presentFields, int circleId) {
        // Bit 0 marks circleId as present: presentFields 1 or 3 passes, while 0 or 2 throws a
        // missing-field error.
        if (1 == (presentFields & 1)) {
            this.circleId = circleId;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(presentFields, 1, CircleJoinStatusApiRequestSerializer.INSTANCE.getDescriptor());
            // Never reached, since the call above throws; it only ends the branch.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CircleJoinStatusApiRequest) && this.circleId == ((CircleJoinStatusApiRequest) obj).circleId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.circleId);
    }

    @Override
    public final String toString() {
        return "CircleJoinStatusApiRequest(circleId=" + this.circleId + ")";
    }

    public CircleJoinStatusApiRequest(int circleId) {
        this.circleId = circleId;
    }
}
