package app.network.resource;

public final class QuameRaResourceCompanion {
    /**
     * Returns the static QuameRaResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return QuameRaResourceSerializer.INSTANCE;
    }
}
