package app.network.resource;

public final class CircleResourceCompanion {
    /**
     * Returns the lower-case instance field of CircleResourceSerializer as serializer.
     */
    public final dp.c serializer() {
        return CircleResourceSerializer.instance;
    }
}
