package app.network.resource;

public final class FeatureMenusResourceCompanion {
    /**
     * Returns the static FeatureMenusResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return FeatureMenusResourceSerializer.INSTANCE;
    }
}
