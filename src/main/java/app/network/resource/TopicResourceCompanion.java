package app.network.resource;

public final class TopicResourceCompanion {
    /**
     * Returns the static TopicResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return TopicResourceSerializer.INSTANCE;
    }
}
