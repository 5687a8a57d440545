/*
 * Returns the CircleRecommendedApiResponseSerializer singleton, so every caller shares one
 * serializer.
 */
package app.circle.dto;

public final class CircleRecommendedApiResponseCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleRecommendedApiResponseSerializer.INSTANCE;
    }
}
