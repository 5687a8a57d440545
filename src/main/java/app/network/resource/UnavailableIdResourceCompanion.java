package app.network.resource;

public final class UnavailableIdResourceCompanion {
    /**
     * Returns UnavailableIdResourceSerializer.instance, the same descriptor source used by the
     * resource's constructor.
     */
    public final dp.c serializer() {
        return UnavailableIdResourceSerializer.instance;
    }
}
