/*
 * Hands out the shared BelroTraThreadRouteSerializer instance as a KSerializer.
 */
package circle.chat.navigation;

import kotlinx.serialization.KSerializer;

public final class CircleThreadRouteCompanion {
    public final KSerializer serializer() {
        return BelroTraThreadRouteSerializer.INSTANCE;
    }
}
