package app.network.resource;

public final class CouponLabelResourceCompanion {
    /**
     * Returns the static CouponLabelResourceSerializer.INSTANCE field as this type's serializer.
     */
    public final dp.c serializer() {
        return CouponLabelResourceSerializer.INSTANCE;
    }
}
