/*
 * serializer() returns ArticleIsExistsNewArrivalApiResponseSerializer.INSTANCE as a raw
 * KSerializer, so callers need no serializer construction of their own.
 */
package api.article;

public final class ArticleIsExistsNewArrivalApiResponseCompanion {

    public ArticleIsExistsNewArrivalApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleIsExistsNewArrivalApiResponseSerializer.INSTANCE;
    }
}
