package app.circle.dto;

public final class ThreadPostedContentCompanion {
    /**
     * Returns ThreadPostedContentSerializer.INSTANCE; callers get whatever that static field
     * holds.
     */
    public final dp.c serializer() {
        return ThreadPostedContentSerializer.INSTANCE;
    }
}
