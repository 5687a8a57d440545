package app.network.resource;

public final class ParentingSupportServiceListResourceCompanion {
    /**
     * Returns the static ParentingSupportServiceListResourceSerializer.INSTANCE field as this
     * type's serializer.
     */
    public final dp.c serializer() {
        return ParentingSupportServiceListResourceSerializer.INSTANCE;
    }
}
