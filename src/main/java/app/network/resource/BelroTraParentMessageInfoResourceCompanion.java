package app.network.resource;

public final class BelroTraParentMessageInfoResourceCompanion {
    /**
     * Returns the static BelroTraParentMessageInfoResourceSerializer.INSTANCE field as this
     * type's serializer.
     */
    public final dp.c serializer() {
        return BelroTraParentMessageInfoResourceSerializer.INSTANCE;
    }
}
