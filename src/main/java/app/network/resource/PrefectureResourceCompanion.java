package app.network.resource;

public final class PrefectureResourceCompanion {
    public final dp.c serializer() {
        // Returns the static PrefectureResourceSerializer.INSTANCE field as this type's
        // serializer.
        return PrefectureResourceSerializer.INSTANCE;
    }
}
