package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import feedcontent.QuestionFeedItem;

import java.util.List;

import app.veltazo.VeltaZoRemoteConfigState;

/**
 * Restart body for VeltaZoComposeKt.VeltaZoItemContent. Several field names do not match
 * their contents: onRefresh holds a List, onLoadMore holds a VeltaZoRemoteConfigState,
 * onScroll and items hold ints, and actions, index and count hold callbacks.
 */
public final class FeedCardListLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean expanded;
    public final /* synthetic */ int flags;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onClick;
    public final /* synthetic */ List onRefresh;
    public final /* synthetic */ VeltaZoRemoteConfigState onLoadMore;
    public final /* synthetic */ int onScroll;
    public final /* synthetic */ QuestionFeedItem text;
    public final /* synthetic */ List feedItems;
    public final /* synthetic */ int items;
    public final /* synthetic */ boolean loading;
    public final /* synthetic */ kotlin.jvm.functions.Function1 actions;
    public final /* synthetic */ kotlin.jvm.functions.Function1 index;
    public final /* synthetic */ kotlin.jvm.functions.Function1 count;
    public final /* synthetic */ kotlin.jvm.functions.Function3 callbacks;

    public FeedCardListLambda(Modifier modifier, QuestionFeedItem veltaZoItem, List list, List list2, int onScroll, VeltaZoRemoteConfigState veltaZoRemoteConfigState, boolean enabled, boolean expanded, int items, boolean loading, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function1 clickCallback2, kotlin.jvm.functions.Function1 clickCallback3, kotlin.jvm.functions.Function1 clickCallback4, kotlin.jvm.functions.Function3 function3, int changedFlags, int changedFlags2, int flags) {
        this.modifier = modifier;
        this.text = veltaZoItem;
        this.feedItems = list;
        this.onRefresh = list2;
        this.onScroll = onScroll;
        this.onLoadMore = veltaZoRemoteConfigState;
        this.enabled = enabled;
        this.expanded = expanded;
        this.items = items;
        this.loading = loading;
        this.actions = clickCallback;
        this.index = clickCallback2;
        this.count = clickCallback3;
        this.onClick = clickCallback4;
        this.callbacks = function3;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals in the callee's parameter order. The four callbacks go in as
        // actions, index, count, onClick. They all share one type, so reordering them compiles but
        // wires the wrong handler.
        Modifier modifier = this.modifier;
        QuestionFeedItem veltaZoItem = this.text;
        List list = this.feedItems;
        List list2 = this.onRefresh;
        int onScroll = this.onScroll;
        VeltaZoRemoteConfigState veltaZoRemoteConfigState = this.onLoadMore;
        boolean enabled = this.enabled;
        boolean expanded = this.expanded;
        int items = this.items;
        boolean loading = this.loading;
        kotlin.jvm.functions.Function1 clickCallback = this.actions;
        kotlin.jvm.functions.Function1 clickCallback2 = this.index;
        kotlin.jvm.functions.Function1 clickCallback3 = this.count;
        kotlin.jvm.functions.Function1 clickCallback4 = this.onClick;
        kotlin.jvm.functions.Function3 function3 = this.callbacks;
        // Bit 0 is set only on the first changed word. The second word also goes through
        // updateChangedFlags, and flags is passed on unchanged.
        int finishRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VeltaZoComposeKt.VeltaZoItemContent(modifier, veltaZoItem, list, list2, onScroll, veltaZoRemoteConfigState, enabled, expanded, items, loading, clickCallback, clickCallback2, clickCallback3, clickCallback4, function3, (Composer) obj, finishRestartGroup, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
