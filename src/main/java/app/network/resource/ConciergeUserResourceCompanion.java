/*
 * Exposes ConciergeUserResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class ConciergeUserResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ConciergeUserResourceSerializer.INSTANCE;
    }
}
