/*
 * Exposes ChildFullResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class ChildFullResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ChildFullResourceSerializer.INSTANCE;
    }
}
