/*
 * serializer() returns ArticleTrendApiResponseSerializer.INSTANCE as a raw KSerializer, building
 * nothing new per call.
 */
package api.article;

public final class ArticleTrendApiResponseCompanion {

    public ArticleTrendApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleTrendApiResponseSerializer.INSTANCE;
    }
}
