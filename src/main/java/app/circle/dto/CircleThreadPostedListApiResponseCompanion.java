package app.circle.dto;

public final class CircleThreadPostedListApiResponseCompanion {
    /**
     * Returns CircleThreadPostedListApiResponseSerializer.INSTANCE; callers get whatever that
     * static field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleThreadPostedListApiResponseSerializer.INSTANCE;
    }
}
