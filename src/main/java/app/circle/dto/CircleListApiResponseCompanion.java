package app.circle.dto;

public final class CircleListApiResponseCompanion {
    /**
     * Returns CircleListApiResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final dp.c serializer() {
        return CircleListApiResponseSerializer.INSTANCE;
    }
}
