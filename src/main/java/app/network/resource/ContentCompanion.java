package app.network.resource;

public final class ContentCompanion {
    /**
     * Returns HomeTabContentsOrderContentSerializer, unlike AnnouncementContentCompanion, which returns the
     * announcement serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return HomeTabContentsOrderContentSerializer.INSTANCE;
    }
}
