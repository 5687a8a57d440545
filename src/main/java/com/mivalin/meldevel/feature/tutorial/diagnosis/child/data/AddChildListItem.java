/*
 * List item for the add-child row, pairing the shared AddChild identity with the AddChild view
 * type.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import ui.list.ItemIdentity;
import ui.list.ItemViewType;

public final class AddChildListItem extends ListItem {
    public static final AddChildListItem instance = new AddChildListItem();
    public static final ChildListItemType type = ChildListItemType.AddChild;

    @Override
    public ItemIdentity getIdentity() {
        // Every instance returns the same identity object, so the list treats all add-child items
        // as one row.
        return AddChild.instance;
    }

    @Override
    public ItemViewType getType() {
        return type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddChildListItem)) {
            return false;
        }
        return true;
    }

    /**
     * Constant, which keeps hashing consistent with equals because all instances are equal.
     */
    public int hashCode() {
        return -1789714347;
    }

    public String toString() {
        return "AddChildListItem";
    }
}
