package app.network.resource;

import androidx.compose.runtime.internal.StabilityInferred;

@dp.i
@StabilityInferred(parameters = 1)
public final class PurchaseResource {
    public final int billingStatus;
    public final int id;
    public final int purchaseServiceType;
    public static final PurchaseResourceCompanion Companion = new PurchaseResourceCompanion();

    /**
     * Mask 7 covers bits 0 to 2, so id, purchaseServiceType and billingStatus must all be present.
     */
    public PurchaseResource(int seen, int id, int purchaseServiceType, int billingStatus) {
        // Any clear bit among the three stops construction; a seen of 3, for example, fails
        // because billingStatus is missing.
        if (7 != (seen & 7)) {
            hp.d1.k(PurchaseResourceSerializer.INSTANCE.getDescriptor(), seen, 7);
            throw null;
        }
        this.id = id;
        this.purchaseServiceType = purchaseServiceType;
        this.billingStatus = billingStatus;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PurchaseResource)) {
            return false;
        }
        PurchaseResource purchaseResource = (PurchaseResource) o;
        // All three fields must match, so the same id with another billing status is a different
        // value.
        return this.id == purchaseResource.id && this.purchaseServiceType == purchaseResource.purchaseServiceType && this.billingStatus == purchaseResource.billingStatus;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.billingStatus) + androidx.compose.animation.c.c(this.purchaseServiceType, Integer.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        return androidx.compose.animation.c.v(app.compose.util.ComposeUtils.buildIntStringsWithInt(this.id, "PurchaseResource(id=", ", purchaseServiceType=", this.purchaseServiceType, ", billingStatus="), ")", this.billingStatus);
    }

    /**
     * This constructor builds the purchase directly in code and skips the seen-mask check.
     */
    public PurchaseResource(int id, int purchaseServiceType, int billingStatus) {
        this.id = id;
        this.purchaseServiceType = purchaseServiceType;
        this.billingStatus = billingStatus;
    }
}
