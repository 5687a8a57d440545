/*
 * Exposes RecommendVideoListResourceSerializer.INSTANCE through serializer(); the class keeps no
 * fields.
 */
package app.network.resource;

public final class RecommendVideoListResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return RecommendVideoListResourceSerializer.INSTANCE;
    }
}
