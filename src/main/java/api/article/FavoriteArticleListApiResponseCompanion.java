package api.article;

/**
 * Holds no state; serializer() returns the shared FavoriteArticleListApiResponse serializer.
 */
public final class FavoriteArticleListApiResponseCompanion {

    public FavoriteArticleListApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return FavoriteArticleListApiResponseSerializer.INSTANCE;
    }
}
