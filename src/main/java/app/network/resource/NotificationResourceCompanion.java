package app.network.resource;

public final class NotificationResourceCompanion {
    /**
     * Returns the static NotificationResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return NotificationResourceSerializer.INSTANCE;
    }
}
