package app.circle.dto;

public final class CircleJoinedListResponseCompanion {
    /**
     * Returns CircleJoinedListResponse.Companion.serializer(); callers get whatever that static field
     * holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleJoinedListResponse.Companion.serializer();
    }
}
