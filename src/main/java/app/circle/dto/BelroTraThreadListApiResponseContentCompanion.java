package app.circle.dto;

public final class BelroTraThreadListApiResponseContentCompanion {
    /**
     * Returns BelroTraThreadListApiResponseContentSerializer.INSTANCE; callers get whatever that
     * static field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return BelroTraThreadListApiResponseContentSerializer.INSTANCE;
    }
}
