/*
 * serializer() gives callers ArticleIsPremiumApiResponseSerializer.INSTANCE as an untyped
 * KSerializer rather than building one per call.
 */
package api.article;

public final class ArticleIsPremiumApiResponseCompanion {

    public ArticleIsPremiumApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleIsPremiumApiResponseSerializer.INSTANCE;
    }
}
