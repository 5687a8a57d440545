package app.circle.dto;

public final class BelroTraThreadListApiResponseCompanion {
    /**
     * Returns BelroTraThreadListApiResponseSerializer.INSTANCE; callers get whatever that static
     * field holds.
     */
    public final dp.c serializer() {
        return BelroTraThreadListApiResponseSerializer.INSTANCE;
    }
}
