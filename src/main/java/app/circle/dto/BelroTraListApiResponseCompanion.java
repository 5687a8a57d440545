package app.circle.dto;

public final class BelroTraListApiResponseCompanion {
    /**
     * Returns BelroTraListApiResponseSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final dp.c serializer() {
        return BelroTraListApiResponseSerializer.INSTANCE;
    }
}
