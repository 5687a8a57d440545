package app.network.resource;

public final class ContentCompanion {
    /**
     * Returns HomeTabContentsOrderContentSerializer, unlike ContentCompanion2, which returns the
     * announcement serializer.
     */
    public final dp.c serializer() {
        return HomeTabContentsOrderContentSerializer.INSTANCE;
    }
}
