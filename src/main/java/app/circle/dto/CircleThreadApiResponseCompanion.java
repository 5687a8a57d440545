package app.circle.dto;

public final class CircleThreadApiResponseCompanion {
    /**
     * Returns CircleThreadApiResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final dp.c serializer() {
        return CircleThreadApiResponseSerializer.INSTANCE;
    }
}
