/*
 * Marker interface with no members, for the child-add dialog activity.
 */
package com.mivalin.meldevel.feature.user;

public interface ChildAddDialogActivityInjector {
}
