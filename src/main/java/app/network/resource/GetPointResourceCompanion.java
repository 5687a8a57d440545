package app.network.resource;

public final class GetPointResourceCompanion {
    public final dp.c serializer() {
        // Returns the static GetPointResourceSerializer.INSTANCE field as this type's serializer.
        return GetPointResourceSerializer.INSTANCE;
    }
}
