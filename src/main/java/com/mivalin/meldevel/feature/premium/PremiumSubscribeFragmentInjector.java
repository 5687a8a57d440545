package com.mivalin.meldevel.feature.premium;

/**
 * Memberless marker type for campaign effects; declares nothing to implement.
 */
public interface PremiumSubscribeFragmentInjector {
}
