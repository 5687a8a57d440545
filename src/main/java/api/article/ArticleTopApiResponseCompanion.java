/*
 * serializer() returns ArticleTopApiResponseSerializer.INSTANCE as a raw KSerializer, building
 * nothing new per call.
 */
package api.article;

public final class ArticleTopApiResponseCompanion {

    public ArticleTopApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleTopApiResponseSerializer.INSTANCE;
    }
}
