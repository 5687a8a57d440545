/*
 * Exposes FeatureMenusResourceSerializer.INSTANCE through serializer(); the class keeps no fields.
 */
package app.network.resource;

public final class FeatureMenusResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return FeatureMenusResourceSerializer.INSTANCE;
    }
}
