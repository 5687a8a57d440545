package app.network.resource;

public final class TagResourceCompanion {
    /**
     * Returns the static TagResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return TagResourceSerializer.INSTANCE;
    }
}
