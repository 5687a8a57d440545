/*
 * Wraps a list of purchases as a value object: two instances are equal and hash alike when their
 * lists are equal, and toString prints them as Purchases(value=...).
 */
package app.billing.model;

import java.util.List;

public final class PurchaseList {
    public final Object value;

    public PurchaseList(List<Purchase2> value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PurchaseList) {
                PurchaseList purchaseList = (PurchaseList) obj;
                if (value.equals(purchaseList.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "Purchases(value=" + value + ")";
    }
}
