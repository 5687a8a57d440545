/*
 * Exposes InFeedAdResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class InFeedAdResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return InFeedAdResourceSerializer.INSTANCE;
    }
}
