/*
 * Returns AnnouncementContentSerializer.INSTANCE, the same object SerializerSupplier case 24 wraps
 * in hp.d.
 */
package app.network.resource;

public final class AnnouncementContentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AnnouncementContentSerializer.INSTANCE;
    }
}
