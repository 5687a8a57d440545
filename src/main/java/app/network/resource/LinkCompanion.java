/*
 * Returns CircleNotificationLinkSerializer.INSTANCE, the object SerializerSupplier case 9 wraps in
 * hp.d.
 */
package app.network.resource;

public final class LinkCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleNotificationLinkSerializer.INSTANCE;
    }
}
