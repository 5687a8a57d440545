package app.circle.dto;

public final class BelroTraThreadListApiResponseCompanion {
    /**
     * Returns BelroTraThreadListApiResponse.Companion.serializer(); callers get whatever that static
     * field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return BelroTraThreadListApiResponse.Companion.serializer();
    }
}
