package app.network.resource;

public final class AnnouncementCompanion {
    /**
     * Returns the static AnnouncementSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return AnnouncementSerializer.INSTANCE;
    }
}
