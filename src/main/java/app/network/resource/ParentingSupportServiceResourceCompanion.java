package app.network.resource;

public final class ParentingSupportServiceResourceCompanion {
    /**
     * Returns the static ParentingSupportServiceResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final dp.c serializer() {
        return ParentingSupportServiceResourceSerializer.INSTANCE;
    }
}
