package app.circle.dto;

public final class CircleThreadListResponseCompanion {
    /**
     * Returns CircleThreadListResponse.Companion.serializer(); callers get whatever that static field
     * holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleThreadListResponse.Companion.serializer();
    }
}
