/*
 * Returns PurchaseResourceSerializer.INSTANCE; PurchaseResource.Companion holds an instance of
 * this class.
 */
package app.network.resource;

public final class PurchaseResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return PurchaseResourceSerializer.INSTANCE;
    }
}
