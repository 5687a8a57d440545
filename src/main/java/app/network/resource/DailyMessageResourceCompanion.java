package app.network.resource;

public final class DailyMessageResourceCompanion {
    /**
     * Returns the lower-case instance field of DailyMessageResourceSerializer as serializer.
     */
    public final dp.c serializer() {
        return DailyMessageResourceSerializer.instance;
    }
}
