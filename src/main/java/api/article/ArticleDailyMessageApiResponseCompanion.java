/*
 * serializer() gives callers ArticleDailyMessageApiResponseSerializer.INSTANCE as an untyped
 * KSerializer rather than a fresh serializer.
 */
package api.article;

public final class ArticleDailyMessageApiResponseCompanion {

    public ArticleDailyMessageApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleDailyMessageApiResponseSerializer.INSTANCE;
    }
}
