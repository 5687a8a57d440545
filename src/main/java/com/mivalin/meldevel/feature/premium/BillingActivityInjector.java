package com.mivalin.meldevel.feature.premium;

/**
 * Memberless marker type grouping the campaign UI state values.
 */
public interface BillingActivityInjector {
}
