package app.circle.dto;

public final class CircleRecommendedApiResponseCompanion {
    /**
     * Returns CircleRecommendedApiResponseSerializer.INSTANCE; callers get whatever that static
     * field holds.
     */
    public final dp.c serializer() {
        return CircleRecommendedApiResponseSerializer.INSTANCE;
    }
}
