/*
 * serializer() hands back ArticleRelatedApiResponseSerializer.INSTANCE as an untyped KSerializer
 * instead of a fresh serializer.
 */
package api.article;

public final class ArticleRelatedApiResponseCompanion {

    public ArticleRelatedApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleRelatedApiResponseSerializer.INSTANCE;
    }
}
