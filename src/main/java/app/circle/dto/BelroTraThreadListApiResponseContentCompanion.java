package app.circle.dto;

public final class BelroTraThreadListApiResponseContentCompanion {
    /**
     * Returns BelroTraThreadListApiResponse.Content.Companion.serializer(); callers get whatever that
     * static field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return BelroTraThreadListApiResponse.Content.Companion.serializer();
    }
}
