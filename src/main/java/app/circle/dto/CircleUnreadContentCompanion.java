package app.circle.dto;

public final class CircleUnreadContentCompanion {
    /**
     * Shares CircleThreadUnreadApiResponseContentSerializer, the serializer CircleUnreadContent
     * validates against.
     */
    public final dp.c serializer() {
        return CircleThreadUnreadApiResponseContentSerializer.INSTANCE;
    }
}
