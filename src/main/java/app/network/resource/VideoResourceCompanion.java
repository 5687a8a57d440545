package app.network.resource;

public final class VideoResourceCompanion {
    public final dp.c serializer() {
        // Returns the static VideoResourceSerializer.INSTANCE field as this type's serializer.
        return VideoResourceSerializer.INSTANCE;
    }
}
