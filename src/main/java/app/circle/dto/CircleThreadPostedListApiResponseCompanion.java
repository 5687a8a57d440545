package app.circle.dto;

public final class CircleThreadPostedListApiResponseCompanion {
    /**
     * Returns CircleThreadPostedListApiResponseSerializer.INSTANCE; callers get whatever that
     * static field holds.
     */
    public final dp.c serializer() {
        return CircleThreadPostedListApiResponseSerializer.INSTANCE;
    }
}
