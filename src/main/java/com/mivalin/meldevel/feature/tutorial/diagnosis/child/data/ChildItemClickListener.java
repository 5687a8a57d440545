/*
 * Click listener bound to one child list item; it forwards the click to one of its view holder's
 * callbacks, chosen by the click type fixed at construction.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import android.view.View;

public final class ChildItemClickListener implements View.OnClickListener {
    public final int clickType;
    public final ChildItemViewHolder handler;
    public final ChildListItem item;

    public ChildItemClickListener(ChildItemViewHolder childItemViewHolder, ChildListItem childListItem, int i) {
        this.clickType = i;
        this.handler = childItemViewHolder;
        this.item = childListItem;
    }

    @Override
    public final void onClick(View view) {
        // The click type picks which of the holder's callbacks receives the item.
        switch (this.clickType) {
            // Type 0 goes to the remove-button callback; any other value, such as 1, goes to the
            // birthday-text callback.
            case 0:
                this.handler.getOnClickedRemoveButton().invoke(this.item);
                return;
            default:
                this.handler.getOnClickedBirthdayText().invoke(this.item);
                return;
        }
    }
}
