/*
 * One restart lambda serves two column composables in PickupFeedLazyColumns, and variant chooses
 * between them: 0 restarts PickupFeedLazyColumn and every other value restarts
 * PickupFeedLazyColumnCommon. Unlike the single-target content lambda, it also captures tagItems
 * and passes it right after items. Both branches rebuild the change flags the same way and pass
 * the same twenty-two captured arguments, so only the called method differs.
 */
package com.mivalin.meldevel.feature.question.feed.pickup.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import com.mivalin.meldevel.feature.question.feed.pickup.ValidPickupFeedState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Fields are final and read only by invoke. variant is fixed at construction, so a given instance
 * always restarts the same composable.
 */
public final class PickupFeedDispatchLambda implements Function2 {
    // Selects which feed column composable is restarted.
    public final int variant;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final LazyListState listState;
    public final ValidPickupFeedState feedState;
    public final LazyPagingItems pagingItems;
    public final List items;
    /**
     * Extra list passed between items and showEmpty. Its position in both calls must match the
     * composables' parameter order.
     */
    public final List tagItems;
    public final boolean showEmpty;
    public final j6.a_2 callbacks;
    public final androidx.compose.foundation.m scrollBehavior;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final kotlin.jvm.functions.Function1 onItemLongClick;
    public final kotlin.jvm.functions.Function1 onRefresh;
    public final kotlin.jvm.functions.Function1 onLoadMore;
    public final kotlin.jvm.functions.Function1 onRetry;
    public final kotlin.jvm.functions.Function1 onFollow;
    public final Function2 header;
    public final kotlin.jvm.functions.Function1 onLike;
    public final kotlin.jvm.functions.Function1 onShare;
    public final kotlin.jvm.functions.Function1 onReport;
    public final kotlin.jvm.functions.Function1 onBlock;
    public final kotlin.jvm.functions.Function3 footer;
    /**
     * Change-flag words for the twenty-two parameters, three bits each. They are replayed as
     * given, apart from the force bit added in invoke.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * variant is the last constructor parameter although it is the first field, so callers pass it
     * after the three flag words.
     */
    public PickupFeedDispatchLambda(Modifier modifier, PaddingValues contentPadding, LazyListState listState,
            ValidPickupFeedState feedState, LazyPagingItems pagingItems, List items, List tagItems,
            boolean showEmpty, j6.a_2 callbacks, androidx.compose.foundation.m scrollBehavior, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onItemLongClick, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function1 onLoadMore, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onFollow,
            Function2 header, kotlin.jvm.functions.Function1 onLike, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onReport, kotlin.jvm.functions.Function1 onBlock, kotlin.jvm.functions.Function3 footer,
            int changed, int changed1, int changed2, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.listState = listState;
        this.feedState = feedState;
        this.pagingItems = pagingItems;
        this.items = items;
        this.tagItems = tagItems;
        this.showEmpty = showEmpty;
        this.callbacks = callbacks;
        this.scrollBehavior = scrollBehavior;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onRefresh = onRefresh;
        this.onLoadMore = onLoadMore;
        this.onRetry = onRetry;
        this.onFollow = onFollow;
        this.header = header;
        this.onLike = onLike;
        this.onShare = onShare;
        this.onReport = onReport;
        this.onBlock = onBlock;
        this.footer = footer;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    /**
     * Each branch casts the composer, checks the incoming flag argument, recomputes the flags and
     * calls its column with the composer placed just before the three flag words. For example,
     * variant 0 goes to PickupFeedLazyColumn, while variant 1 or -1 falls to default and reaches
     * PickupFeedLazyColumnCommon.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Setting bit 0 forces PickupFeedLazyColumn to recompose on restart rather
                    // than skip. changed1 and changed2 only pass through updateChangedFlags.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                    PickupFeedLazyColumns.PickupFeedLazyColumn(modifier, contentPadding, listState, feedState,
                            pagingItems, items, tagItems, showEmpty, callbacks, scrollBehavior, onItemClick,
                            onItemLongClick, onRefresh, onLoadMore, onRetry, onFollow, header, onLike, onShare,
                            onReport, onBlock, footer, composer, updateChangedFlags, updateChangedFlags1,
                            updateChangedFlags2);
                    break;
                }
            // Any variant other than 0 lands here, so an unlisted value restarts
            // PickupFeedLazyColumnCommon rather than failing.
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Same force bit as the first branch, so the common column also recomposes on
                    // restart.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
                    int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                    PickupFeedLazyColumns.PickupFeedLazyColumnCommon(modifier, contentPadding, listState, feedState,
                            pagingItems, items, tagItems, showEmpty, callbacks, scrollBehavior, onItemClick,
                            onItemLongClick, onRefresh, onLoadMore, onRetry, onFollow, header, onLike, onShare,
                            onReport, onBlock, footer, composer, updateChangedFlags, updateChangedFlags1,
                            updateChangedFlags2);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
