/*
 * Exposes FeatureResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class FeatureResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FeatureResourceSerializer.INSTANCE;
    }
}
