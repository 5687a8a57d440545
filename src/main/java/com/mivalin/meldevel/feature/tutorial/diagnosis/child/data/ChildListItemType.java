/*
 * View types for the child list's three row kinds, each returning its fixed integer from getValue:
 * Title 1, Child 2, AddChild 3.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import ui.list.ItemViewType;

public enum ChildListItemType implements ItemViewType {
    Title(1),
    Child(2),
    AddChild(3);

    private static final EnumEntries entries;
    public static final ChildDataCompanion Companion = new ChildDataCompanion();
    private final int value;

    ChildListItemType(int i) {
        this.value = i;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    static {
        // Built once from values() when the class loads, so getEntries returns the constants in
        // declaration order.
        entries = EnumEntriesKt.enumEntries(values());
    }
}
