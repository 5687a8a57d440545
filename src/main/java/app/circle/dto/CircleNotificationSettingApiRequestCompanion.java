package app.circle.dto;

public final class CircleNotificationSettingApiRequestCompanion {
    /**
     * Reads the lowercase instance field of CircleNotificationSettingRequestSerializer, not
     * INSTANCE.
     */
    public final dp.c serializer() {
        return CircleNotificationSettingRequestSerializer.instance;
    }
}
