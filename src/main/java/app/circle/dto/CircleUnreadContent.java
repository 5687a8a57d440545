/*
 * Serializable pair of a circle id and its unread thread count, with equality over both. The
 * plugin constructor checks a presence bitmask and reports a missing field against the descriptor
 * of CircleThreadUnreadApiResponse.Content's serializer, and toString labels the value Content.
 */
package app.circle.dto;

import androidx.compose.runtime.internal.StabilityInferred;

@kotlinx.serialization.Serializable
@StabilityInferred(parameters = 1)
public final class CircleUnreadContent {

    public static final CircleUnreadContentCompanion Companion = new CircleUnreadContentCompanion();
    public final int circleId;
    public final int threadUnreadCount;

    // Deserialization constructor: both fields must be present in the bitmask.
    public CircleUnreadContent(int presentFields, int circleId, int threadUnreadCount) {
        // Both low bits must be set: presentFields 3 passes, while 1 lacks threadUnreadCount and
        // throws.
        if (3 == (presentFields & 3)) {
            this.circleId = circleId;
            this.threadUnreadCount = threadUnreadCount;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(presentFields, 3, CircleThreadUnreadApiResponse.Content.Companion.serializer().getDescriptor());
            // Never reached; the call above throws.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CircleUnreadContent)) {
            return false;
        }
        CircleUnreadContent circleUnreadContent = (CircleUnreadContent) obj;
        return this.circleId == circleUnreadContent.circleId && this.threadUnreadCount == circleUnreadContent.threadUnreadCount;
    }

    @Override
    public final int hashCode() {
        // Example: circleId 2 with 7 unread threads hashes to 2 * 31 + 7 = 69.
        return Integer.hashCode(this.threadUnreadCount) + (Integer.hashCode(this.circleId) * 31);
    }

    @Override
    public final String toString() {
        return "Content(circleId=" + this.circleId + ", threadUnreadCount=" + this.threadUnreadCount + ")";
    }
}
