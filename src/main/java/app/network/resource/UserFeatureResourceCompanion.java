/*
 * Returns UserFeatureResourceSerializer.INSTANCE; UserFeatureResource.Companion holds an instance
 * of this class.
 */
package app.network.resource;

public final class UserFeatureResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserFeatureResourceSerializer.INSTANCE;
    }
}
