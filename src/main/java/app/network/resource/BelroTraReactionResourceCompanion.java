package app.network.resource;

public final class BelroTraReactionResourceCompanion {
    /**
     * Returns the static BelroTraReactionResourceSerializer.INSTANCE field as this type's
     * serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return BelroTraReactionResourceSerializer.INSTANCE;
    }
}
