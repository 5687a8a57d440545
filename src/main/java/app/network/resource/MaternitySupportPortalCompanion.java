package app.network.resource;

public final class MaternitySupportPortalCompanion {
    public final dp.c serializer() {
        // Returns the static MaternitySupportPortalSerializer.INSTANCE field as this type's
        // serializer.
        return MaternitySupportPortalSerializer.INSTANCE;
    }
}
