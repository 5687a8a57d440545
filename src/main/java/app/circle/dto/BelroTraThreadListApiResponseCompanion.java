package app.circle.dto;

public final class BelroTraThreadListApiResponseCompanion {
    /**
     * Returns BelroTraThreadListApiResponseSerializer.INSTANCE; callers get whatever that static
     * field holds.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return BelroTraThreadListApiResponseSerializer.INSTANCE;
    }
}
