package app.circle.dto;

public final class CircleListApiResponseCompanion {
    /**
     * Returns CircleListResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleListResponseSerializer.INSTANCE;
    }
}
