package app.network.resource;

public final class UnavailableIdResourceCompanion {
    /**
     * Returns UnavailableIdResourceSerializer.INSTANCE, the same descriptor source used by the
     * resource's constructor.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return UnavailableIdResourceSerializer.INSTANCE;
    }
}
