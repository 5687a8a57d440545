/*
 * Returns BelroTraRouteSerializer.INSTANCE, the serializer that BelroTraRoute.Companion hands out.
 */
package circle.chat.navigation;

import kotlinx.serialization.KSerializer;

public final class BelroTraRouteCompanion {
    public final KSerializer serializer() {
        return BelroTraRouteSerializer.INSTANCE;
    }
}
