/*
 * Packs every argument of a region feed composable into one Function2 so it can be run again later
 * with a Composer and a changed-flags integer. The constructor used sets the branch: the two typed
 * constructors capture values for regionFeedList or regionFeedSection, and the third captures a
 * ComposableLambdaImpl plus sixteen untyped values. invoke switches on branch, casts the Object
 * fields back to their real types and forwards them with adjusted flags to the chosen target.
 * Every field is final, so repeated invocations pass identical values.
 */
package com.mivalin.meldevel.feature.question.feed.region.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.m;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.paging.compose.LazyPagingItems;

import app.veltazo.VeltaZoRemoteConfigState;

import com.mivalin.meldevel.feature.question.feed.region.Feed;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedRegionContent implements Function2 {
    // 0 and 1 restart one of the two region feed composables, 2 forwards to a composable lambda
    public final int branch;
    /**
     * Typed as Object so one class can serve all three shapes; in branch 2 it holds the
     * ComposableLambdaImpl, not a Modifier, and the other fields carry whatever that constructor
     * received.
     */
    public final Object modifier;
    public final Object contentPadding;
    public final Object uiState;
    public final Object pagingItems;
    public final Object items;
    public final Object listState;
    public final Object eventHandler;
    public final Object layoutSpec;
    public final Object onItemClick;
    public final Object onLoadMore;
    public final Object onSelect;
    public final Object onChange;
    public final Object onRefresh;
    public final Object onDismiss;
    public final Object onSearch;
    public final Object onBack;
    public final Object content;
    /**
     * Captured once and reused on every invoke, so each call starts from the same flag values
     * however many times it runs.
     */
    public final int changedFlags;
    public final int forceFlags;

    /**
     * Only the first argument is typed; the other sixteen are kept as plain Object values and
     * reach ComposableLambdaImpl.a uncast, so this constructor puts no type rule on them.
     */
    public FeedRegionContent(ComposableLambdaImpl composableLambda, Object contentPadding, Object uiState, Object pagingItems, Object items, Object listState, Object eventHandler, Object layoutSpec, Object onItemClick, Object onLoadMore, Object onSelect, Object onChange, Object onRefresh, Object onDismiss, Object onSearch, Object onBack, Object content, int changedFlags, int forceFlags) {
        this.branch = 2;
        this.modifier = composableLambda;
        this.contentPadding = contentPadding;
        this.uiState = uiState;
        this.pagingItems = pagingItems;
        this.items = items;
        this.listState = listState;
        this.eventHandler = eventHandler;
        this.layoutSpec = layoutSpec;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.content = content;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * composerArg must be a Composer and changedArg a boxed Integer; branches 0 and 1 ignore
     * changedArg and take their flags from the captured fields, while only the default branch
     * unboxes it, where a null would throw NullPointerException.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            case 0: {
                // Casts each field back to the type the typed constructor stored; since branch
                // ties each instance to a single constructor, these casts match what was stored.
                Modifier modifier = (Modifier) this.modifier;
                PaddingValues contentPadding = (PaddingValues) this.contentPadding;
                Feed uiState = (Feed) this.uiState;
                LazyPagingItems pagingItems = (LazyPagingItems) this.pagingItems;
                List items = (List) this.items;
                LazyListState listState = (LazyListState) this.listState;
                VeltaZoRemoteConfigState eventHandler = (VeltaZoRemoteConfigState) this.eventHandler;
                m layoutSpec = (m) this.layoutSpec;
                Function1 onItemClick = (Function1) this.onItemClick;
                Function0 onRefresh = (Function0) this.onRefresh;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 onSearch = (Function0) this.onSearch;
                Function0 onBack = (Function0) this.onBack;
                Function1 onLoadMore = (Function1) this.onLoadMore;
                Function2 content = (Function2) this.content;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onChange = (Function1) this.onChange;
                // changedFlags has bit 0 ORed in before updateChangedFlags, while forceFlags goes
                // through unmodified; for example 6 becomes 7 and 7 stays 7. The argument order
                // differs from field order: the two flags, layoutSpec, contentPadding and
                // listState lead, and the composer sits between listState and modifier.
                RegionFeedScreens.regionFeedList(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.forceFlags), layoutSpec, contentPadding, listState, (Composer) composerArg, modifier, pagingItems, uiState, eventHandler, items, onRefresh, onDismiss, onSearch, onBack, onItemClick, onLoadMore, onSelect, onChange, content);
                return Unit.INSTANCE;
            }
            // Identical casts, argument order and flag handling to case 0; the sole difference is
            // the call to regionFeedSection instead of regionFeedList.
            case 1: {
                Modifier modifier = (Modifier) this.modifier;
                PaddingValues contentPadding = (PaddingValues) this.contentPadding;
                Feed uiState = (Feed) this.uiState;
                LazyPagingItems pagingItems = (LazyPagingItems) this.pagingItems;
                List items = (List) this.items;
                LazyListState listState = (LazyListState) this.listState;
                VeltaZoRemoteConfigState eventHandler = (VeltaZoRemoteConfigState) this.eventHandler;
                m layoutSpec = (m) this.layoutSpec;
                Function1 onItemClick = (Function1) this.onItemClick;
                Function1 onLoadMore = (Function1) this.onLoadMore;
                Function0 onRefresh = (Function0) this.onRefresh;
                Function0 onDismiss = (Function0) this.onDismiss;
                Function0 onSearch = (Function0) this.onSearch;
                Function0 onBack = (Function0) this.onBack;
                Function2 content = (Function2) this.content;
                Function1 onSelect = (Function1) this.onSelect;
                Function1 onChange = (Function1) this.onChange;
                RegionFeedScreens.regionFeedSection(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.forceFlags), layoutSpec, contentPadding, listState, (Composer) composerArg, modifier, pagingItems, uiState, eventHandler, items, onRefresh, onDismiss, onSearch, onBack, onItemClick, onLoadMore, onSelect, onChange, content);
                return Unit.INSTANCE;
            }
            default:
                // Reached only for branch 2, the one other value any constructor sets. The stored
                // lambda goes first, then the sixteen captured values in field order, then both
                // flag ints unchanged, then the composer and the unboxed changedArg; the result of
                // a is returned as is instead of Unit.
                return ComposableLambdaImpl.a((ComposableLambdaImpl) this.modifier, this.contentPadding, this.uiState, this.pagingItems, this.items, this.listState, this.eventHandler, this.layoutSpec, this.onItemClick, this.onLoadMore, this.onSelect, this.onChange, this.onRefresh, this.onDismiss, this.onSearch, this.onBack, this.content, this.changedFlags, this.forceFlags, (Composer) composerArg, ((Integer) changedArg).intValue());
        }
    }

    /**
     * This overload differs from the branch 1 overload only in where the Function1 onLoadMore parameter
     * sits. Moving that parameter here would select the other branch.
     */
    public FeedRegionContent(Modifier modifier, PaddingValues contentPadding, Feed uiState, LazyPagingItems pagingItems, List items, LazyListState listState, VeltaZoRemoteConfigState eventHandler, m layoutSpec, Function1 onItemClick, Function0 onRefresh, Function0 onDismiss, Function0 onSearch, Function0 onBack, Function1 onLoadMore, Function2 content, Function1 onSelect, Function1 onChange, int changedFlags, int forceFlags) {
        // Branch 0 targets regionFeedList; fields are assigned in parameter order, which puts
        // onLoadMore after onBack.
        this.branch = 0;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.uiState = uiState;
        this.pagingItems = pagingItems;
        this.items = items;
        this.listState = listState;
        this.eventHandler = eventHandler;
        this.layoutSpec = layoutSpec;
        this.onItemClick = onItemClick;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.onLoadMore = onLoadMore;
        this.content = content;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }

    /**
     * The Function1 onLoadMore parameter follows onItemClick directly, and that parameter order alone is
     * what selects branch 1 over branch 0.
     */
    public FeedRegionContent(Modifier modifier, PaddingValues contentPadding, Feed uiState, LazyPagingItems pagingItems, List items, LazyListState listState, VeltaZoRemoteConfigState eventHandler, m layoutSpec, Function1 onItemClick, Function1 onLoadMore, Function0 onRefresh, Function0 onDismiss, Function0 onSearch, Function0 onBack, Function2 content, Function1 onSelect, Function1 onChange, int changedFlags, int forceFlags) {
        // Branch 1 targets regionFeedSection and fills the same set of fields as branch 0.
        this.branch = 1;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.uiState = uiState;
        this.pagingItems = pagingItems;
        this.items = items;
        this.listState = listState;
        this.eventHandler = eventHandler;
        this.layoutSpec = layoutSpec;
        this.onItemClick = onItemClick;
        this.onLoadMore = onLoadMore;
        this.onRefresh = onRefresh;
        this.onDismiss = onDismiss;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.content = content;
        this.onSelect = onSelect;
        this.onChange = onChange;
        this.changedFlags = changedFlags;
        this.forceFlags = forceFlags;
    }
}
