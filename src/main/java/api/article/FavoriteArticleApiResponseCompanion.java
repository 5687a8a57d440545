package api.article;

/**
 * Holds no state; serializer() returns the shared FavoriteArticleApiResponse serializer.
 */
public final class FavoriteArticleApiResponseCompanion {

    public FavoriteArticleApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return FavoriteArticleApiResponseSerializer.INSTANCE;
    }
}
