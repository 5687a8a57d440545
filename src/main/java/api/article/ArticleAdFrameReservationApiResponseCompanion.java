/*
 * serializer() hands back ArticleAdFrameReservationApiResponseSerializer.INSTANCE as a raw
 * KSerializer instead of constructing a serializer per call.
 */
package api.article;

public final class ArticleAdFrameReservationApiResponseCompanion {

    public ArticleAdFrameReservationApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleAdFrameReservationApiResponseSerializer.INSTANCE;
    }
}
