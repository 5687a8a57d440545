/*
 * Serializable request body pairing a circle id with an enable flag, with equality and hashing
 * over both; the three-argument constructor serves the serialization plugin and checks a presence
 * bitmask, while the two-argument one sets both fields directly.
 */
package app.circle.dto;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class CircleNotificationSettingApiRequest {

    public static final CircleNotificationSettingApiRequestCompanion Companion = new CircleNotificationSettingApiRequestCompanion();
    public final int circleId;
    public final boolean enable;

    // Deserialization constructor: both fields must be present in the bitmask.
    public CircleNotificationSettingApiRequest(int presentFields, int circleId, boolean enable) {
        // Bits 0 and 1 mark circleId and enable: presentFields with both bits set, such as 3 or 7,
        // passes, while 1 or 2 throws.
        if (3 == (presentFields & 3)) {
            this.circleId = circleId;
            this.enable = enable;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(presentFields, 3, CircleNotificationSettingRequestSerializer.INSTANCE.getDescriptor());
            // Never reached, since the call above throws; it only ends the branch.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CircleNotificationSettingApiRequest)) {
            return false;
        }
        CircleNotificationSettingApiRequest circleNotificationSettingApiRequest = (CircleNotificationSettingApiRequest) obj;
        return this.circleId == circleNotificationSettingApiRequest.circleId && this.enable == circleNotificationSettingApiRequest.enable;
    }

    @Override
    public final int hashCode() {
        // Example: circleId 5 and enable true give 5 * 31 + 1231 = 1386.
        return Boolean.hashCode(this.enable) + (Integer.hashCode(this.circleId) * 31);
    }

    @Override
    public final String toString() {
        return "CircleNotificationSettingApiRequest(circleId=" + this.circleId + ", enable=" + this.enable + ")";
    }

    public CircleNotificationSettingApiRequest(int circleId, boolean enable) {
        this.circleId = circleId;
        this.enable = enable;
    }
}
