package com.mivalin.meldevel.feature.user.block;

/**
 * The activity component's entry point for the block-user screen: ContextAvailableListener reads the component
 * through it.
 */
public interface BlockUserCallbacks {
}
