/*
 * Navigation destination keyed by a circle id and serializable through BelroTraRouteSerializer,
 * which the companion exposes. Two instances are equal exactly when their circleId values match,
 * and hashCode agrees with that.
 */
package circle.chat.navigation;

import androidx.compose.runtime.internal.StabilityInferred;


import kotlinx.serialization.Serializable;

@Serializable
@StabilityInferred(parameters = 1)
public final class BelroTraRoute {
    public static final BelroTraRouteCompanion Companion = new BelroTraRouteCompanion();
    public final int circleId;

    /**
     * Used by deserialization: bit 0 of seen0 records whether circleId was read. A seen0 of 0
     * throws a missing-field exception while 1 or 3 pass; the throw after the helper is not
     * reached because the helper throws.
     */
    public BelroTraRoute(int seen0, int circleId) {
        if (1 != (seen0 & 1)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen0, 1, BelroTraRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.circleId = circleId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BelroTraRoute)) {
            return false;
        }
        BelroTraRoute belroTraRoute = (BelroTraRoute) other;
        return this.circleId == belroTraRoute.circleId;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.circleId);
    }

    @Override
    public final String toString() {
        return "BelroTraRoute(circleId=" + this.circleId + ")";
    }

    public BelroTraRoute(int circleId) {
        this.circleId = circleId;
    }
}
