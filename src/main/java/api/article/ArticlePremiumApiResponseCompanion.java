/*
 * serializer() returns ArticlePremiumApiResponseSerializer.INSTANCE as a raw KSerializer, building
 * nothing new per call.
 */
package api.article;

public final class ArticlePremiumApiResponseCompanion {

    public ArticlePremiumApiResponseCompanion() {
    }

    public final kotlinx.serialization.KSerializer serializer() {
        return ArticlePremiumApiResponseSerializer.INSTANCE;
    }
}
