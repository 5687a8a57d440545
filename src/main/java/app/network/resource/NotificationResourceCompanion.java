/*
 * Returns NotificationResourceSerializer.INSTANCE; NotificationResource.Companion holds an
 * instance of this class.
 */
package app.network.resource;

public final class NotificationResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return NotificationResourceSerializer.INSTANCE;
    }
}
