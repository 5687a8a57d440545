package app.network.resource;

public final class RecommendVideoListResourceCompanion {
    /**
     * Returns the lower-case instance field of RecommendVideoListResourceSerializer as serializer.
     */
    public final dp.c serializer() {
        return RecommendVideoListResourceSerializer.instance;
    }
}
