package api.article;

/**
 * Holds no state; serializer() returns the shared ArticleIsPremiumApiResponse serializer.
 */
public final class ArticleIsPremiumApiResponseCompanion {

    public ArticleIsPremiumApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return ArticleIsPremiumApiResponseSerializer.INSTANCE;
    }
}
