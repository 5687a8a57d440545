package api.article;

/**
 * Holds no state; serializer() returns the shared ArticlePremiumApiResponse serializer.
 */
public final class ArticlePremiumApiResponseCompanion {

    public ArticlePremiumApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return ArticlePremiumApiResponseSerializer.INSTANCE;
    }
}
