package com.mivalin.meldevel.feature;

/**
 * Marks the activity component that injects RootActivity; it declares no members.
 */
public interface RootActivityInjector {
}
