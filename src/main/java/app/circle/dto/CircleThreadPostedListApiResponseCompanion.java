package app.circle.dto;

public final class CircleThreadPostedListApiResponseCompanion {
    /**
     * Returns CircleThreadPostedListApiResponse.Companion.serializer(); callers get whatever that
     * static field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return CircleThreadPostedListApiResponse.Companion.serializer();
    }
}
