/*
 * Exposes TagResourceSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class TagResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TagResourceSerializer.INSTANCE;
    }
}
