package app.network.resource;

public final class SolneRelResourceCompanion {
    /**
     * Returns the static SolneRelResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return SolneRelResourceSerializer.INSTANCE;
    }
}
