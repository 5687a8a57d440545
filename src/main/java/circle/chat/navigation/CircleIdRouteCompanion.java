/*
 * Hands out the shared BelroTraShowImageRouteSerializer instance as a KSerializer.
 */
package circle.chat.navigation;

import kotlinx.serialization.KSerializer;

public final class CircleIdRouteCompanion {
    public final KSerializer serializer() {
        return BelroTraShowImageRouteSerializer.INSTANCE;
    }
}
