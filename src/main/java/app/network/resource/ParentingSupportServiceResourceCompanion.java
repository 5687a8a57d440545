/*
 * Returns ParentingSupportServiceResourceSerializer.INSTANCE, the object SerializerSupplier case
 * 26 wraps in hp.d.
 */
package app.network.resource;

public final class ParentingSupportServiceResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ParentingSupportServiceResourceSerializer.INSTANCE;
    }
}
