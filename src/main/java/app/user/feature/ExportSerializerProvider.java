/*
 * Returns the serializer from the companion of UserFeatureListApiResponse on each call.
 */
package app.user.feature;

public final class ExportSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserFeatureListApiResponse.Companion.serializer();
    }
}
