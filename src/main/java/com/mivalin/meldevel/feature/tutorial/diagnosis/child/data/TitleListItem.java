/*
 * List item for the title row, pairing the shared Title identity with the Title view type.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import ui.list.ItemIdentity;
import ui.list.ItemViewType;

public final class TitleListItem extends ListItem {
    public static final TitleListItem instance = new TitleListItem();
    public static final ChildListItemType type = ChildListItemType.Title;

    @Override
    public ItemIdentity getIdentity() {
        // Every instance returns the same identity object, so the list treats all title items as
        // one row.
        return Title.instance;
    }

    @Override
    public ItemViewType getType() {
        return type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TitleListItem)) {
            return false;
        }
        return true;
    }

    /**
     * Constant, which keeps hashing consistent with equals because all instances are equal.
     */
    public int hashCode() {
        return -1634471296;
    }

    public String toString() {
        return "TitleListItem";
    }
}
