package app.network.resource;

public final class BelroTraResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        // Returns the static BelroTraResourceSerializer.INSTANCE field as this type's
        // serializer.
        return BelroTraResourceSerializer.INSTANCE;
    }
}
