/*
 * Exposes ProductPostDataSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class ProductPostDataCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductPostDataSerializer.INSTANCE;
    }
}
