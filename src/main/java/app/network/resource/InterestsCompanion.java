package app.network.resource;

public final class InterestsCompanion {
    /**
     * Returns UserFullResourceInterestsSerializer, whose name differs from this companion's own
     * name.
     */
    public final dp.c serializer() {
        return UserFullResourceInterestsSerializer.INSTANCE;
    }
}
