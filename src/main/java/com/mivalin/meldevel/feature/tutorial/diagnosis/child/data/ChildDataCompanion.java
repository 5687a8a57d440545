/*
 * Empty class with no members, instantiated once as ChildListItemType.Companion.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

public final class ChildDataCompanion {
}
