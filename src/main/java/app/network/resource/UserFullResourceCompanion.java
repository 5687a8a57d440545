/*
 * Exposes UserFullResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class UserFullResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return UserFullResourceSerializer.INSTANCE;
    }
}
