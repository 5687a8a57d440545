package app.network.resource;

public final class HomeTabContentsOrderResourceCompanion {
    /**
     * Returns the lower-case instance field of HomeTabContentsOrderResourceSerializer as
     * serializer.
     */
    public final dp.c serializer() {
        return HomeTabContentsOrderResourceSerializer.instance;
    }
}
