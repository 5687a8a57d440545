/*
 * Exposes ArticleResourceSerializer.INSTANCE through serializer(); the class keeps no fields of
 * its own.
 */
package app.network.resource;

public final class ArticleResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleResourceSerializer.INSTANCE;
    }
}
