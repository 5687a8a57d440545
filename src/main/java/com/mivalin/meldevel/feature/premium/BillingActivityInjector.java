package com.mivalin.meldevel.feature.premium;

/**
 * Marks the activity component that injects BillingActivity; it declares no members.
 */
public interface BillingActivityInjector {
}
