/*
 * Returns FeatureMenuResourceSerializer.INSTANCE, the object SerializerSupplier case 20 wraps in
 * hp.d.
 */
package app.network.resource;

public final class FeatureMenuResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FeatureMenuResourceSerializer.INSTANCE;
    }
}
