package com.mivalin.meldevel.feature.premium;

/**
 * Marks the fragment component that injects PremiumSubscribeFragment; it declares no members.
 */
public interface PremiumSubscribeFragmentInjector {
}
