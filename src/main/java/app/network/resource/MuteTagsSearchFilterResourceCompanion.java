package app.network.resource;

public final class MuteTagsSearchFilterResourceCompanion {
    /**
     * Returns the lower-case instance field of MuteTagsSearchFilterResourceSerializer as
     * serializer.
     */
    public final dp.c serializer() {
        return MuteTagsSearchFilterResourceSerializer.instance;
    }
}
