package app.circle.dto;

public final class CircleThreadUnreadApiResponseCompanion {
    /**
     * Returns CircleThreadUnreadApiResponse.Companion.serializer(); callers get whatever that static
     * field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleThreadUnreadApiResponse.Companion.serializer();
    }
}
