/*
 * Returns the CircleRecommendedListApiResponseContentSerializer singleton, so every caller shares
 * one serializer instance.
 */
package app.circle.dto;

public final class CircleRecommendedListApiResponseContentCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleRecommendedListApiResponseContentSerializer.INSTANCE;
    }
}
