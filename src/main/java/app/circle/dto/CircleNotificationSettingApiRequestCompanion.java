/*
 * Returns the CircleNotificationSettingRequestSerializer singleton, so every caller shares one
 * serializer object.
 */
package app.circle.dto;

public final class CircleNotificationSettingApiRequestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleNotificationSettingRequestSerializer.INSTANCE;
    }
}
