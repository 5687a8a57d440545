package com.mivalin.meldevel.feature.user;

/**
 * Declares no members, so any class can implement it directly.
 */
public interface UserMarkerC {
}
