/*
 * Stores every argument of one VideoVerticalPager call so that Compose can replay it as a
 * Function2. The Function2 receives the Composer and a changed value. invoke ignores the second
 * parameter and always passes the flags captured at construction, so each replay reuses the
 * original arguments unchanged.
 */
package com.mivalin.meldevel.feature.video.scrollable.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

/**
 * Re-invokes {@link VideoVerticalPagerKt#VideoVerticalPager} with the captured arguments on recomposition.
 */
public final class ScrollableContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final androidx.compose.foundation.layout.PaddingValues contentPadding;
    public final androidx.compose.foundation.layout.PaddingValues pagerPadding;
    public final androidx.paging.compose.LazyPagingItems pagingItems;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final boolean isRefreshEnabled;
    public final kotlin.jvm.functions.Function0 onLoad;
    public final VideoClickHandler headerContent;
    public final VideoClickHandler itemContent;
    public final kotlin.jvm.functions.Function1 onItemSelected;
    /**
     * This is the $changed bitmask from the original call. invoke reads it on every replay instead
     * of the value Compose passes in.
     */
    public final int changedFlags;

    public ScrollableContent(androidx.compose.ui.Modifier modifier,
                      androidx.compose.foundation.layout.PaddingValues contentPadding,
                      androidx.compose.foundation.layout.PaddingValues pagerPadding,
                      androidx.paging.compose.LazyPagingItems pagingItems,
                      androidx.compose.foundation.pager.PagerState pagerState, boolean isRefreshEnabled,
                      kotlin.jvm.functions.Function0 onLoad,
                      VideoClickHandler headerContent,
                      VideoClickHandler itemContent,
                      kotlin.jvm.functions.Function1 onItemSelected,
                      int changed) {

        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pagerPadding = pagerPadding;
        this.pagingItems = pagingItems;
        this.pagerState = pagerState;
        this.isRefreshEnabled = isRefreshEnabled;
        this.onLoad = onLoad;
        this.headerContent = headerContent;
        this.itemContent = itemContent;
        this.onItemSelected = onItemSelected;
        this.changedFlags = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the current Composer. p2, the changed value Compose supplies, is never read.
        final Composer composer = (Composer) p1;
        // The arguments go back in their original order, with the live composer inserted just
        // before the flags.
        VideoVerticalPagerKtKt.VideoVerticalPager(
                modifier,
                contentPadding,
                pagerPadding,
                pagingItems,
                pagerState,
                isRefreshEnabled,
                onLoad,
                headerContent,
                itemContent,
                onItemSelected,
                composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        // Returns Unit because Function2 must return an object.
        return Unit.INSTANCE;
    }
}
