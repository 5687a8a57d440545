package api.article;

/**
 * Holds no state; serializer() returns the shared FavoriteArticleApiRequest serializer.
 */
public final class FavoriteArticleApiRequestCompanion {

    public FavoriteArticleApiRequestCompanion() {
    }

    public final dp.c serializer() {
        return FavoriteArticleApiRequestSerializer.INSTANCE;
    }
}
