/*
 * Hands out the shared BelroTraViolationReportRouteSerializer instance as a KSerializer.
 */
package circle.chat.navigation;

import kotlinx.serialization.KSerializer;

public final class CircleMessageRouteCompanion {
    public final KSerializer serializer() {
        return BelroTraViolationReportRouteSerializer.INSTANCE;
    }
}
