package app.network.resource;

public final class FeatureMenuResourceCompanion {
    /**
     * Returns the static FeatureMenuResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return FeatureMenuResourceSerializer.INSTANCE;
    }
}
