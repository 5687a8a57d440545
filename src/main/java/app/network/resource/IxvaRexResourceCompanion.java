package app.network.resource;

public final class IxvaRexResourceCompanion {
    /**
     * Returns the static IxvaRexResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return IxvaRexResourceSerializer.INSTANCE;
    }
}
