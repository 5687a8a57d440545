/*
 * Captures every argument of one VeltaZoComposeKt.QuestionFeedItem call so the call can be
 * replayed. The constructor stores the values, and invoke passes them back in the same order with
 * the Composer and three flag words.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import feedcontent.QuestionFeedItem;

import java.util.List;

import app.veltazo.VeltaZoRemoteConfigState;

/**
 * Restart body for VeltaZoComposeKt.QuestionFeedItem. The field names do not describe the
 * contents: expanded holds a VeltaZoRemoteConfigState and textStyle holds a QuestionFeedItem.
 */
public final class FeedCardLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    public final /* synthetic */ VeltaZoRemoteConfigState expanded;
    /**
     * Third flag word. invoke passes it through last without any adjustment.
     */
    public final /* synthetic */ int flags;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onClick;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onRefresh;
    public final /* synthetic */ QuestionFeedItem textStyle;
    public final /* synthetic */ int count;
    public final /* synthetic */ List items;
    public final /* synthetic */ boolean loading;
    public final /* synthetic */ int index;
    /**
     * The only Function3 argument. It goes to the callee right after the two Function1 callbacks.
     */
    public final /* synthetic */ kotlin.jvm.functions.Function3 header;

    /**
     * The QuestionFeedItem is stored in textStyle and the remote config state in expanded. invoke
     * reads those same fields, so the pairing must stay in step.
     */
    public FeedCardLambda(Modifier modifier, QuestionFeedItem veltaZoItem, int count, VeltaZoRemoteConfigState veltaZoRemoteConfigState, List list, boolean loading, int index, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function1 clickCallback2, kotlin.jvm.functions.Function3 function3, int changedFlags, int changedFlags2, int flags) {
        this.modifier = modifier;
        this.textStyle = veltaZoItem;
        this.count = count;
        this.expanded = veltaZoRemoteConfigState;
        this.items = list;
        this.loading = loading;
        this.index = index;
        this.onClick = clickCallback;
        this.onRefresh = clickCallback2;
        this.header = function3;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    /**
     * obj is the Composer and obj2 is ignored. Only changedFlags gets bit 0 forced, which makes
     * the replayed call run instead of being skipped. changedFlags2 goes through
     * updateChangedFlags as it is.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int finishRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int finishRestartGroup2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // onClick and onRefresh share the Function1 type, so swapping them here compiles but
        // connects the wrong handler.
        VeltaZoComposeKt.QuestionFeedItem(this.modifier, this.textStyle, this.count, this.expanded, this.items, this.loading, this.index, this.onClick, this.onRefresh, this.header, (Composer) obj, finishRestartGroup, finishRestartGroup2, this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
