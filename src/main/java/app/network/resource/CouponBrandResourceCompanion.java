/*
 * Exposes CouponBrandResourceSerializer.INSTANCE through serializer(); the class keeps no fields
 * of its own.
 */
package app.network.resource;

public final class CouponBrandResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CouponBrandResourceSerializer.INSTANCE;
    }
}
