/*
 * Returns ProductExternalLinkSerializer.INSTANCE, the object SerializerSupplier case 28 wraps in
 * hp.d.
 */
package app.network.resource;

public final class ProductExternalLinkCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ProductExternalLinkSerializer.INSTANCE;
    }
}
