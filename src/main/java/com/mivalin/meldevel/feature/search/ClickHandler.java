/*
 * Handles row clicks for two adapters, picked by kind. Kind 0 makes the tapped TabCategory the
 * selection of a TabCategoryAdapter. It passes the category to the filter sheet's view model when
 * a listener is set, then refreshes the old and new rows. Any other kind asks for confirmation
 * and, on yes, gives the UserEditAdapter and the stored position to an OptionClickListener.
 */
package com.mivalin.meldevel.feature.search;

import android.view.View;

import com.mivalin.meldevel.R;
import com.mivalin.meldevel.domain.entity.TabCategory;
import com.mivalin.meldevel.feature.concierge.ConciergeDialogClickListener;
import com.mivalin.meldevel.feature.user.OptionClickListener;
import com.mivalin.meldevel.feature.user.UserEditAdapter;
import com.mivalin.meldevel.feature.user.UserViewHolder;
import dialog.AlertDialogBuilder;

import java.util.Iterator;

public final class ClickHandler implements View.OnClickListener {

    /**
     * 0 selects the category branch; every other value selects the user-row branch.
     */
    public final int kind;
    public final Object owner;

    public final Object payload;

    /**
     * Adapter position captured when the handler was built; it is not re-read at click time.
     */
    public final int position;

    public ClickHandler(Object owner, Object payload, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TabCategoryAdapter tabCategoryAdapter = (TabCategoryAdapter)this.owner;
                TabCategory category = (TabCategory)this.payload;
                android.support.v4.media.c listener = tabCategoryAdapter.listener;
                if(listener !=null){
                    // The listener's b field must hold a SearchFilterBottomSheet; the results
                    // value of that sheet's view model then receives the tapped category.
                    SearchFilterBottomSheet searchFilterBottomSheet = (SearchFilterBottomSheet)listener.b;
                    ((SearchStateViewModel) searchFilterBottomSheet.viewModel.getValue()).results.setValue(category);
                }
                // Looks up the index of the old selection by id: with ids 5, 7, 9 and 7 selected,
                // the loop stops at index 1.
                Iterator<TabCategory> iterator = tabCategoryAdapter.categories.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        // If nothing is selected yet or no id matches, the index is -1 and the old
                        // row is not refreshed.
                        index = -1;
                        break;
                    }
                    TabCategory item = iterator.next();
                    TabCategory selected = tabCategoryAdapter.selectedCategory;
                    if (selected != null && selected.getId() == item.getId()) {
                        break;
                    }
                    ++index;
                }
                if (index >= 0) {
                    tabCategoryAdapter.notifyItemChanged(index);
                }
                tabCategoryAdapter.notifyItemChanged(this.position);
                // The selection is set after both notifications; tapping the row that is already
                // selected notifies that position twice.
                tabCategoryAdapter.selectedCategory = category;
                break;
            default:
                final UserViewHolder userViewHolder = (UserViewHolder)this.owner;
                final UserEditAdapter userEditAdapter = (UserEditAdapter)this.payload;
                // The position and adapter reach OptionClickListener only through the positive
                // button; cancelling goes to a ConciergeDialogClickListener built with 4.
                new AlertDialogBuilder(userViewHolder.itemView.getContext(), 0).setTitle(R.string.confirm).setMessage(R.string.child_delete_confirm).setPositiveButton(R.string.yes, new OptionClickListener(userEditAdapter, this.position)).setOnCancelListener(new ConciergeDialogClickListener(4)).show();
                break;
        }
    }
}
