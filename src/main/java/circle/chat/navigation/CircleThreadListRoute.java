/*
 * Navigation destination carrying the circle id of a thread list, serializable through
 * BelroTraThreadListRouteSerializer via its companion. Equality and hashing use circleId alone,
 * and toString renders as BelroTraThreadListRoute(circleId=N).
 */
package circle.chat.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class CircleThreadListRoute {
    public static final CircleThreadListRouteCompanion Companion = new CircleThreadListRouteCompanion();
    public final int circleId;

    /**
     * Deserialization constructor: circleId must be flagged in bit 0 of seen0. A seen0 of 2 throws
     * the missing-field exception while 1 or 3 store the value; the throw after the helper is not
     * reached.
     */
    public CircleThreadListRoute(int seen0, int circleId) {
        if (1 != (seen0 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, BelroTraThreadListRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.circleId = circleId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CircleThreadListRoute)) {
            return false;
        }
        CircleThreadListRoute circleThreadListRoute = (CircleThreadListRoute) other;
        return this.circleId == circleThreadListRoute.circleId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.circleId);
    }

    @Override
    public final String toString() {
        return "BelroTraThreadListRoute(circleId=" + this.circleId + ")";
    }

    public CircleThreadListRoute(int circleId) {
        this.circleId = circleId;
    }
}
