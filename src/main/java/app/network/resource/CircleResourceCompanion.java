/*
 * Exposes CircleResourceSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class CircleResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleResourceSerializer.INSTANCE;
    }
}
