package api.article;

public final class FavoriteArticleApiResponseCompanion {

    public FavoriteArticleApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() returns FavoriteArticleApiResponseSerializer.INSTANCE as an untyped
        // KSerializer, building nothing new per call.
        return FavoriteArticleApiResponseSerializer.INSTANCE;
    }
}
