/*
 * Exposes ConciergeResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class ConciergeResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ConciergeResourceSerializer.INSTANCE;
    }
}
