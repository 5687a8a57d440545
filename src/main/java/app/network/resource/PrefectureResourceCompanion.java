/*
 * Returns PrefectureResourceSerializer.INSTANCE, the object SerializerSupplier case 16 wraps in
 * hp.d.
 */
package app.network.resource;

public final class PrefectureResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PrefectureResourceSerializer.INSTANCE;
    }
}
