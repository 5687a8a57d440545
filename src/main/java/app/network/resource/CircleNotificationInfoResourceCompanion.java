/*
 * Exposes CircleNotificationInfoResourceSerializer.INSTANCE through serializer(); the class keeps
 * no fields.
 */
package app.network.resource;

public final class CircleNotificationInfoResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleNotificationInfoResourceSerializer.INSTANCE;
    }
}
