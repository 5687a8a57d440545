/*
 * Exposes CouponResourceSerializer.INSTANCE through serializer(); the class keeps no fields of its
 * own.
 */
package app.network.resource;

public final class CouponResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CouponResourceSerializer.INSTANCE;
    }
}
