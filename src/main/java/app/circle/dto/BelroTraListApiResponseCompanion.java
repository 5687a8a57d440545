package app.circle.dto;

public final class BelroTraListApiResponseCompanion {
    /**
     * Returns BelroTraListApiResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return BelroTraListApiResponseSerializer.INSTANCE;
    }
}
