package api.article;

/**
 * Holds no state; serializer() returns the shared ArticleIsExistsNewArrivalApiResponse serializer.
 */
public final class ArticleIsExistsNewArrivalApiResponseCompanion {

    public ArticleIsExistsNewArrivalApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return ArticleIsExistsNewArrivalApiResponseSerializer.INSTANCE;
    }
}
