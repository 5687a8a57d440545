/*
 * Returns BelroTraThreadListRouteSerializer.INSTANCE, which CircleThreadListRoute.Companion
 * exposes.
 */
package circle.chat.navigation;

import kotlinx.serialization.KSerializer;

public final class CircleThreadListRouteCompanion {
    public final KSerializer serializer() {
        return BelroTraThreadListRouteSerializer.INSTANCE;
    }
}
