/*
 * Exposes ProductPostResourceSerializer.INSTANCE through serializer(); the class keeps no fields
 * of its own.
 */
package app.network.resource;

public final class ProductPostResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductPostResourceSerializer.INSTANCE;
    }
}
