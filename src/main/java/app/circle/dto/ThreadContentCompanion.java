package app.circle.dto;

public final class ThreadContentCompanion {
    /**
     * Returns ThreadContentSerializer.INSTANCE; callers get whatever that static field holds.
     */
    public final dp.c serializer() {
        return ThreadContentSerializer.INSTANCE;
    }
}
