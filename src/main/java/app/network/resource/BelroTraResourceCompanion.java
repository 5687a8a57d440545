package app.network.resource;

public final class BelroTraResourceCompanion {
    public final dp.c serializer() {
        // Returns the static BelroTraResourceSerializer.INSTANCE field as this type's
        // serializer.
        return BelroTraResourceSerializer.INSTANCE;
    }
}
