/*
 * View holder for static rows; the view type, fixed at construction, decides which item class bind
 * accepts.
 */
package com.mivalin.meldevel.feature.tutorial.diagnosis.child.data;

import android.view.View;

import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.DescriptionItem;
import com.mivalin.meldevel.feature.tutorial.diagnosis.topic.TitleItem;
import ui.list.ItemViewHolder;

public final class StaticItemViewHolder extends ItemViewHolder {
    public final int viewType;

    public StaticItemViewHolder(View view, int i) {
        super(view);
        this.viewType = i;
    }

    @Override
    public final void bind(ListItem listItem) {
        // These rows have no content to bind; only the item type is checked.
        switch (this.viewType) {
            // View type 0 expects a TitleListItem, 1 a DescriptionItem, and any other value a
            // TitleItem; a non-null item of another class throws ClassCastException.
            case 0:
                {
                    TitleListItem titleListItem = (TitleListItem) listItem;
                    return;
                }
            case 1:
                {
                    DescriptionItem descriptionItem = (DescriptionItem) listItem;
                    return;
                }
            default:
                {
                    TitleItem titleItem = (TitleItem) listItem;
                    return;
                }
        }
    }
}
