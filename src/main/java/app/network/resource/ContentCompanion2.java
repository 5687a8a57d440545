package app.network.resource;

public final class ContentCompanion2 {
    public final dp.c serializer() {
        // Returns AnnouncementContentSerializer, unlike ContentCompanion, which returns the
        // home-tab content serializer.
        return AnnouncementContentSerializer.INSTANCE;
    }
}
