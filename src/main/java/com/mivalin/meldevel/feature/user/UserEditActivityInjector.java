package com.mivalin.meldevel.feature.user;

/**
 * Marker type; UserEditActivity's entry point is cast through it before AppComponent.
 */
public interface UserEditActivityInjector {
}
