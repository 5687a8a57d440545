package api.article;

/**
 * Holds no state; serializer() returns the shared ArticleTopApiResponse serializer.
 */
public final class ArticleTopApiResponseCompanion {

    public ArticleTopApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return ArticleTopApiResponseSerializer.INSTANCE;
    }
}
