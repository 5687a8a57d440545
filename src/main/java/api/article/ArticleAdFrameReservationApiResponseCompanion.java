package api.article;

/**
 * Holds no state; serializer() returns the shared ArticleAdFrameReservationApiResponse serializer.
 */
public final class ArticleAdFrameReservationApiResponseCompanion {

    public ArticleAdFrameReservationApiResponseCompanion() {
    }

    public final dp.c serializer() {
        return ArticleAdFrameReservationApiResponseSerializer.INSTANCE;
    }
}
