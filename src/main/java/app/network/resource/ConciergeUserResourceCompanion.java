package app.network.resource;

public final class ConciergeUserResourceCompanion {
    /**
     * Returns the static ConciergeUserResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return ConciergeUserResourceSerializer.INSTANCE;
    }
}
