/*
 * Exposes UserShortResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class UserShortResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserShortResourceSerializer.INSTANCE;
    }
}
