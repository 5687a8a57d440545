/*
 * Marker type for billing error events such as BillingInitializeError.
 */
package com.mivalin.meldevel.feature.premium;

public interface PremiumBillingErrorEvent {
}
