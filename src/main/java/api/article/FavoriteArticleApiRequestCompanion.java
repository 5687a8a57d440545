package api.article;

public final class FavoriteArticleApiRequestCompanion {

    public FavoriteArticleApiRequestCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        // serializer() hands back FavoriteArticleApiRequestSerializer.INSTANCE as a raw
        // KSerializer instead of building one per call.
        return FavoriteArticleApiRequestSerializer.INSTANCE;
    }
}
