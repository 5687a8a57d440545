/*
 * Exposes ChildShortResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class ChildShortResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChildShortResourceSerializer.INSTANCE;
    }
}
