/*
 * serializer() returns ArticleAdFrameResponseSerializer.INSTANCE as a raw KSerializer, building
 * nothing new per call.
 */
package api.article;

public final class ArticleAdFrameResponseCompanion {

    public ArticleAdFrameResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticleAdFrameResponseSerializer.INSTANCE;
    }
}
