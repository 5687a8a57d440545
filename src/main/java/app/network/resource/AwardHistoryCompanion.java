/*
 * Returns AwardHistorySerializer.INSTANCE, the object SerializerSupplier's default case wraps in
 * hp.d.
 */
package app.network.resource;

public final class AwardHistoryCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AwardHistorySerializer.INSTANCE;
    }
}
