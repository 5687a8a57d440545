/*
 * serializer() gives callers ArticleTopContentSerializer.INSTANCE as an untyped KSerializer
 * instead of a fresh one.
 */
package api.article;

public final class ArticleTopContentCompanion {

    public ArticleTopContentCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleTopContentSerializer.INSTANCE;
    }
}
