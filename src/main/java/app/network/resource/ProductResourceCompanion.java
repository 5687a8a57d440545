package app.network.resource;

public final class ProductResourceCompanion {
    /**
     * Returns the static ProductResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return ProductResourceSerializer.INSTANCE;
    }
}
