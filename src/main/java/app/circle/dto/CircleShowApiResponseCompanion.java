package app.circle.dto;

public final class CircleShowApiResponseCompanion {
    /**
     * Returns CircleShowApiResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final dp.c serializer() {
        return CircleShowApiResponseSerializer.INSTANCE;
    }
}
