/*
 * Runs one action on a LazyPagingItems list, chosen by an id fixed at construction, so a single
 * class can back many no-argument callbacks. Ids 0, 4, 7, 8, 10 and 15, plus any id not listed,
 * call retry. Ids 1, 5, 6, 9, 11, 12, 13, 14 and 16 call refresh. Ids 2 and 3 return whether the
 * item count is above zero, and 17 returns the count itself. The retry and refresh branches return
 * Unit.
 */
package com.mivalin.meldevel.feature.article.feed;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;

public final class LazyPagingActions implements kotlin.jvm.functions.Function0 {
    /**
     * Selector set once in the constructor; callers depend on its number, so renumbering the cases
     * changes what existing callbacks do.
     */
    public final /* synthetic */ int $id;
    public final /* synthetic */ LazyPagingItems $this_itemsIndexed;

    public /* synthetic */ LazyPagingActions(LazyPagingItems lazyPagingItems, int i) {
        this.$id = i;
        this.$this_itemsIndexed = lazyPagingItems;
    }

    @Override
    public final Object invoke() {
        switch (this.$id) {
            case 0:
                this.$this_itemsIndexed.retry();
                return Unit.INSTANCE;
            case 1:
                this.$this_itemsIndexed.refresh();
                return Unit.INSTANCE;
            case 2:
                // Returns a Boolean rather than Unit, so callers of ids 2 and 3 must treat the
                // result as a flag: 0 items gives false, 3 items gives true.
                return Integer.valueOf(this.$this_itemsIndexed.getItemCount()) > 0;
            case 3:
                return Integer.valueOf(this.$this_itemsIndexed.getItemCount()) > 0;
            case 4:
                this.$this_itemsIndexed.retry();
                return Unit.INSTANCE;
            case 5:
                this.$this_itemsIndexed.refresh();
                return Unit.INSTANCE;
            case 6:
                this.$this_itemsIndexed.refresh();
                return Unit.INSTANCE;
            case 7:
                this.$this_itemsIndexed.retry();
                return Unit.INSTANCE;
            case 8:
                this.$this_itemsIndexed.retry();
                return Unit.INSTANCE;
            case 9:
                this.$this_itemsIndexed.refresh();
                return Unit.INSTANCE;
            case 10:
                this.$this_itemsIndexed.retry();
                return Unit.INSTANCE;
            case 11:
                this.$this_itemsIndexed.refresh();
                return Unit.INSTANCE;
            case 12:
                this.$this_itemsIndexed.refresh();
                return Unit.INSTANCE;
            case 13:
                this.$this_itemsIndexed.refresh();
                return Unit.INSTANCE;
            case 14:
                this.$this_itemsIndexed.refresh();
                return Unit.INSTANCE;
            case 15:
                this.$this_itemsIndexed.retry();
                return Unit.INSTANCE;
            case 16:
                this.$this_itemsIndexed.refresh();
                return Unit.INSTANCE;
            case 17:
                // Returns the boxed count itself; 20 loaded items give Integer 20.
                return Integer.valueOf(this.$this_itemsIndexed.getItemCount());
            // Any id not listed, including negative ones, lands here and retries.
            default:
                this.$this_itemsIndexed.retry();
                return Unit.INSTANCE;
        }
    }
}
