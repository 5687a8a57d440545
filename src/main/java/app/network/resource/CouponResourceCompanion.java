package app.network.resource;

public final class CouponResourceCompanion {
    public final dp.c serializer() {
        // Returns the static CouponResourceSerializer.INSTANCE field as this type's serializer.
        return CouponResourceSerializer.INSTANCE;
    }
}
