package app.circle.dto;

public final class CircleThreadUnreadApiResponseCompanion {
    /**
     * Returns CircleThreadUnreadApiResponseSerializer.INSTANCE; callers get whatever that static
     * field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleThreadUnreadApiResponseSerializer.INSTANCE;
    }
}
