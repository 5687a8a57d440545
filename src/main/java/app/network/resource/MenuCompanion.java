/*
 * Returns MenuSerializer.INSTANCE, the object SerializerSupplier case 27 wraps in hp.d.
 */
package app.network.resource;

public final class MenuCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return MenuSerializer.INSTANCE;
    }
}
