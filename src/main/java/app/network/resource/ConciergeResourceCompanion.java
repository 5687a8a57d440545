package app.network.resource;

public final class ConciergeResourceCompanion {
    /**
     * Returns the static ConciergeResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return ConciergeResourceSerializer.INSTANCE;
    }
}
