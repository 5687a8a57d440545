package app.circle.dto;

public final class CircleRecommendedListApiResponseCompanion {
    /**
     * Returns CircleRecommendedListApiResponse.Companion.serializer(); callers get whatever that
     * static field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleRecommendedListApiResponse.Companion.serializer();
    }
}
