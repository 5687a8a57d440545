/*
 * Marker type for purchase events such as OnPurchaseError.
 */
package com.mivalin.meldevel.feature.premium;

public interface PurchaseEvent {
}
