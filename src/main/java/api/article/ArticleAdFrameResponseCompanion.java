package api.article;

/**
 * Holds no state; serializer() returns the shared ArticleAdFrameResponse serializer.
 */
public final class ArticleAdFrameResponseCompanion {

    public ArticleAdFrameResponseCompanion() {
    }

    public final dp.c serializer() {
        return ArticleAdFrameResponseSerializer.INSTANCE;
    }
}
