package app.network.resource;

public final class BelroTraReactionResourceCompanion {
    /**
     * Returns the static BelroTraReactionResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final dp.c serializer() {
        return BelroTraReactionResourceSerializer.INSTANCE;
    }
}
