package app.circle.dto;

public final class CircleThreadUnreadApiResponseCompanion {
    /**
     * Returns CircleThreadUnreadApiResponseSerializer.INSTANCE; callers get whatever that static
     * field holds.
     */
    public final dp.c serializer() {
        return CircleThreadUnreadApiResponseSerializer.INSTANCE;
    }
}
