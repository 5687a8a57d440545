/*
 * Marker interface with no members, for the child-add screen.
 */
package com.mivalin.meldevel.feature.user;

public interface ChildAddEntryPoint {
}
