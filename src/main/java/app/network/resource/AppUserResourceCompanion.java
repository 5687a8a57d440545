/*
 * Exposes AppUserResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class AppUserResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppUserResourceSerializer.INSTANCE;
    }
}
