/*
 * Captures every argument of one PickupFeedContentLambdas.PickupFeedLazyColumn call. The
 * constructor only stores them. invoke later takes the composer, rebuilds the change flags from
 * the stored words and passes everything back in the same order. No field is reassigned after
 * construction, so each restart replays the arguments of the original call.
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

// Restart lambda that re-invokes the pickup feed column when its recompose scope is restarted.
public final class PickupFeedContentLambda implements Function2 {
    /**
     * The captured arguments below reach the column unchanged and in this declared order. Adding
     * or moving a column parameter means editing the field list, the constructor and the call in
     * invoke together.
     */
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final LazyListState listState;
    public final ValidPickupFeedState feedState;
    public final LazyPagingItems pagingItems;
    public final List items;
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
     * Compose packs three bits per parameter and about ten parameters per int, with bit 0 of the
     * first word reserved. The column's twenty-one parameters therefore spill past one word into
     * changed1 and changed2.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    public PickupFeedContentLambda(Modifier modifier, PaddingValues contentPadding, LazyListState listState,
            ValidPickupFeedState feedState, LazyPagingItems pagingItems, List items, boolean showEmpty,
            j6.a_2 callbacks, androidx.compose.foundation.m scrollBehavior, kotlin.jvm.functions.Function1 onItemClick,
            kotlin.jvm.functions.Function1 onItemLongClick, kotlin.jvm.functions.Function1 onRefresh, kotlin.jvm.functions.Function1 onLoadMore, kotlin.jvm.functions.Function1 onRetry, kotlin.jvm.functions.Function1 onFollow,
            Function2 header, kotlin.jvm.functions.Function1 onLike, kotlin.jvm.functions.Function1 onShare, kotlin.jvm.functions.Function1 onReport, kotlin.jvm.functions.Function1 onBlock, kotlin.jvm.functions.Function3 footer,
            int changed, int changed1, int changed2) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.listState = listState;
        this.feedState = feedState;
        this.pagingItems = pagingItems;
        this.items = items;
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
     * Ignores the flag value Compose passes in and rebuilds the flags from the captured words. The
     * result is always Unit because the column emits UI rather than returning a value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing in bit 0 sets the force flag, so the restarted column recomposes instead of
        // skipping. Only the first word carries that bit; the other two are just normalised by
        // updateChangedFlags.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int updateChangedFlags1 = RecomposeScopeImplKt.updateChangedFlags(changed1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed2);
        PickupFeedContentLambdas.PickupFeedLazyColumn(modifier, contentPadding, listState, feedState, pagingItems,
                items, showEmpty, callbacks, scrollBehavior, onItemClick, onItemLongClick, onRefresh, onLoadMore,
                onRetry, onFollow, header, onLike, onShare, onReport, onBlock, footer, composer, updateChangedFlags,
                updateChangedFlags1, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
