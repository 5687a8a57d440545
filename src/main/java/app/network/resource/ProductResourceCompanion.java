/*
 * Exposes ProductResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class ProductResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductResourceSerializer.INSTANCE;
    }
}
