package api.article;

public final class FavoriteArticleListApiResponseCompanion {

    public FavoriteArticleListApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() gives callers FavoriteArticleListApiResponseSerializer.INSTANCE as a raw
        // KSerializer rather than constructing a fresh serializer.
        return FavoriteArticleListApiResponseSerializer.INSTANCE;
    }
}
