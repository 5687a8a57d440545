package app.circle.dto;

public final class CircleJoinStatusApiResponseCompanion {
    /**
     * Returns CircleJoinStatusApiResponseSerializer.INSTANCE; callers get whatever that static
     * field holds.
     */
    public final dp.c serializer() {
        return CircleJoinStatusApiResponseSerializer.INSTANCE;
    }
}
