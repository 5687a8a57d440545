package app.network.resource;

public final class LinkCompanion {
    /**
     * Returns CircleNotificationLinkSerializer, whose name differs from this companion's, so keep
     * them paired.
     */
    public final dp.c serializer() {
        return CircleNotificationLinkSerializer.INSTANCE;
    }
}
