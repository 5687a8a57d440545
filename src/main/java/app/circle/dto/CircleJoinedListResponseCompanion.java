package app.circle.dto;

public final class CircleJoinedListResponseCompanion {
    /**
     * Returns CircleJoinedListResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleJoinedListResponseSerializer.INSTANCE;
    }
}
