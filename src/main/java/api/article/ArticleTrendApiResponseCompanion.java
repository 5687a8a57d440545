package api.article;

/**
 * Holds no state; serializer() returns the shared ArticleTrendApiResponse serializer.
 */
public final class ArticleTrendApiResponseCompanion {

    public ArticleTrendApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return ArticleTrendApiResponseSerializer.INSTANCE;
    }
}
