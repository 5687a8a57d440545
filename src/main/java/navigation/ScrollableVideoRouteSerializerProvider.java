/*
 * Returns the single shared serializer instance for the scrollable video route.
 */
package navigation;

import kotlinx.serialization.KSerializer;

public final class ScrollableVideoRouteSerializerProvider {
    public final KSerializer serializer() {
        return navigation.ScrollableVideoRouteSerializer.INSTANCE;
    }
}
