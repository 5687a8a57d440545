/*
 * Exposes GetPointResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class GetPointResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GetPointResourceSerializer.INSTANCE;
    }
}
