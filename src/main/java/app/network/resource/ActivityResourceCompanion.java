/*
 * Exposes ActivityResourceSerializer.INSTANCE through serializer(); the class keeps no fields.
 */
package app.network.resource;

public final class ActivityResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ActivityResourceSerializer.INSTANCE;
    }
}
