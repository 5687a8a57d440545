package app.network.resource;

public final class SolneRelResourceCompanion {
    /**
     * Returns the static SolneRelResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return SolneRelResourceSerializer.INSTANCE;
    }
}
