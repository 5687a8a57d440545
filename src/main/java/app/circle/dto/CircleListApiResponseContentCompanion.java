package app.circle.dto;

public final class CircleListApiResponseContentCompanion {
    /**
     * Returns CircleListApiResponseContentSerializer.INSTANCE; callers get whatever that static
     * field holds.
     */
    public final dp.c serializer() {
        return CircleListApiResponseContentSerializer.INSTANCE;
    }
}
