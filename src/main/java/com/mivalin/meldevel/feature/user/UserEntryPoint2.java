package com.mivalin.meldevel.feature.user;

/**
 * Marker type; UserEditActivity's entry point is cast through it before ActivityComponentImpl.
 */
public interface UserEntryPoint2 {
}
