package app.circle.dto;

public final class CircleThreadListResponseCompanion {
    /**
     * Returns CircleThreadListResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleThreadListResponseSerializer.INSTANCE;
    }
}
