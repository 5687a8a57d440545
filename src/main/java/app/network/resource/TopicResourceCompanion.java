/*
 * Exposes TopicResourceSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class TopicResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TopicResourceSerializer.INSTANCE;
    }
}
