package app.network.resource;

public final class CircleNotificationInfoResourceCompanion {
    public final dp.c serializer() {
        // Returns the static CircleNotificationInfoResourceSerializer.INSTANCE field as this
        // type's serializer.
        return CircleNotificationInfoResourceSerializer.INSTANCE;
    }
}
