package app.network.resource;

public final class BelroTraParentMessageInfoResourceCompanion {
    /**
     * Returns the static BelroTraParentMessageInfoResourceSerializer.INSTANCE field as this
     * type's serializer.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return BelroTraParentMessageInfoResourceSerializer.INSTANCE;
    }
}
