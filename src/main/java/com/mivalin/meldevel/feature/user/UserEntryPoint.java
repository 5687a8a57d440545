/*
 * Marker interface with no members, for the user feature.
 */
package com.mivalin.meldevel.feature.user;

public interface UserEntryPoint {
}
