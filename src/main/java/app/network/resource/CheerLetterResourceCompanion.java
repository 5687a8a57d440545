/*
 * Returns CheerLetterResourceSerializer.INSTANCE, the object SerializerSupplier case 2 wraps in
 * hp.d.
 */
package app.network.resource;

public final class CheerLetterResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CheerLetterResourceSerializer.INSTANCE;
    }
}
