/*
 * Exposes VideoResourceSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class VideoResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return VideoResourceSerializer.INSTANCE;
    }
}
