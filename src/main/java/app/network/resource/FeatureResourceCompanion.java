package app.network.resource;

public final class FeatureResourceCompanion {
    /**
     * Returns the static FeatureResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return FeatureResourceSerializer.INSTANCE;
    }
}
