/*
 * Returns the serializer from the companion of UserFeatureEditApiRequest on each call.
 */
package app.user.feature;

public final class SettingsSerializerProvider {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserFeatureEditApiRequest.Companion.serializer();
    }
}
