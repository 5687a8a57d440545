/*
 * serializer() hands back ArticleDailyMessageRelatedApiResponseSerializer.INSTANCE as a raw
 * KSerializer instead of constructing a serializer per call.
 */
package api.article;

public final class ArticleDailyMessageRelatedApiResponseCompanion {

    public ArticleDailyMessageRelatedApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleDailyMessageRelatedApiResponseSerializer.INSTANCE;
    }
}
