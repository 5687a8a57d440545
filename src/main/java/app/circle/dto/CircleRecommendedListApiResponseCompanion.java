package app.circle.dto;

public final class CircleRecommendedListApiResponseCompanion {
    /**
     * Returns CircleRecommendedListApiResponseSerializer.INSTANCE; callers get whatever that
     * static field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleRecommendedListApiResponseSerializer.INSTANCE;
    }
}
