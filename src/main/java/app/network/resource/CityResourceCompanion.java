package app.network.resource;

public final class CityResourceCompanion {
    /**
     * Returns the static CityResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return CityResourceSerializer.INSTANCE;
    }
}
