package app.network.resource;

public final class SponsoredVideoResourceCompanion {
    /**
     * Returns the static SponsoredVideoResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final dp.c serializer() {
        return SponsoredVideoResourceSerializer.INSTANCE;
    }
}
