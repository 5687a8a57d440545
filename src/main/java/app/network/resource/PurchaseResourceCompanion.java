package app.network.resource;

public final class PurchaseResourceCompanion {
    /**
     * Returns the static PurchaseResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return PurchaseResourceSerializer.INSTANCE;
    }
}
