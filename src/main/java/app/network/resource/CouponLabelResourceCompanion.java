/*
 * Exposes CouponLabelResourceSerializer.INSTANCE through serializer(); the class keeps no fields
 * of its own.
 */
package app.network.resource;

public final class CouponLabelResourceCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return CouponLabelResourceSerializer.INSTANCE;
    }
}
