package app.circle.dto;

public final class BelroTraListApiResponseCompanion {
    /**
     * Returns BelroTraListApiResponse.Companion.serializer(); callers get whatever that static field
     * holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return BelroTraListApiResponse.Companion.serializer();
    }
}
