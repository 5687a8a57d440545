package app.circle.dto;

public final class CircleThreadListResponseCompanion {
    /**
     * Returns CircleThreadListResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final dp.c serializer() {
        return CircleThreadListResponseSerializer.INSTANCE;
    }
}
