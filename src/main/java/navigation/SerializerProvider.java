package navigation;

import dp.c;

public final class SerializerProvider {
    /**
     * Returns the same shared serializer instance on every call.
     */
    public final c serializer() {
        return navigation.ScrollableVideoRouteSerializer.INSTANCE;
    }
}
