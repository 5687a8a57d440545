package app.circle.dto;

public final class CircleListApiResponseCompanion {
    /**
     * Returns CircleListApiResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleListApiResponseSerializer.INSTANCE;
    }
}
