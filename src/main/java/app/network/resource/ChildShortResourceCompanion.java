package app.network.resource;

public final class ChildShortResourceCompanion {
    /**
     * Returns the static ChildShortResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return ChildShortResourceSerializer.INSTANCE;
    }
}
