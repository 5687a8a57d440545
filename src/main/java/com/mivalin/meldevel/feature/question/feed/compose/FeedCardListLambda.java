/*
 * Captures the full argument list of a VeltaZoComposeKt.VeltaZoItemContent call so it can be
 * replayed. The constructor stores the item, the in-feed ad and ad-stock lists, the display flags
 * and five callbacks. invoke copies them to locals and calls the composable with the Composer and
 * three flag words. Only the first flag word gets bit 0 set, forcing the replay to run; the third
 * is passed unchanged.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import feedcontent.QuestionFeedItem;

import java.util.List;

import app.veltazo.VeltaZoRemoteConfigState;

/**
 * Restart body for VeltaZoComposeKt.VeltaZoItemContent; each field is named after the parameter it
 * carries.
 */
public final class FeedCardListLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    public final /* synthetic */ boolean showDivider;
    public final /* synthetic */ boolean highlighted;
    /**
     * Third flag word. It goes last to the callee without passing through updateChangedFlags.
     */
    public final /* synthetic */ int flags;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onShownInFeedAd;
    public final /* synthetic */ List adStocks;
    public final /* synthetic */ VeltaZoRemoteConfigState itemConfig;
    public final /* synthetic */ int index;
    public final /* synthetic */ QuestionFeedItem item;
    /**
     * The constructor's first List argument lands here and the second in adStocks. invoke passes
     * them on in that same order.
     */
    public final /* synthetic */ List inFeedAds;
    /**
     * Plain int option passed ninth to the callee, separate from the flag words.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ boolean isVisible;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onClickedQuestion;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onClickedUserIcon;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onClickedInFeedAd;
    /**
     * The only Function3 callback, passed last among the callbacks.
     */
    public final /* synthetic */ kotlin.jvm.functions.Function3 onTrackSakuraFeed;

    /**
     * Every argument is stored as it is, with no null or range checks, so index and mode reach the
     * callee unchanged.
     */
    public FeedCardListLambda(Modifier modifier, QuestionFeedItem veltaZoItem, List list, List list2, int index, VeltaZoRemoteConfigState veltaZoRemoteConfigState, boolean showDivider, boolean highlighted, int mode, boolean isVisible, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function1 clickCallback2, kotlin.jvm.functions.Function1 clickCallback3, kotlin.jvm.functions.Function1 clickCallback4, kotlin.jvm.functions.Function3 function3, int changedFlags, int changedFlags2, int flags) {
        this.modifier = modifier;
        this.item = veltaZoItem;
        this.inFeedAds = list;
        this.adStocks = list2;
        this.index = index;
        this.itemConfig = veltaZoRemoteConfigState;
        this.showDivider = showDivider;
        this.highlighted = highlighted;
        this.mode = mode;
        this.isVisible = isVisible;
        this.onClickedQuestion = clickCallback;
        this.onClickedUserIcon = clickCallback2;
        this.onClickedInFeedAd = clickCallback3;
        this.onShownInFeedAd = clickCallback4;
        this.onTrackSakuraFeed = function3;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    /**
     * obj is the Composer; obj2 is not read, and the result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are copied to locals in the callee's parameter order. The four callbacks share one
        // type, so reordering them compiles but wires the wrong handler.
        Modifier modifier = this.modifier;
        QuestionFeedItem veltaZoItem = this.item;
        List list = this.inFeedAds;
        List list2 = this.adStocks;
        int index = this.index;
        VeltaZoRemoteConfigState veltaZoRemoteConfigState = this.itemConfig;
        boolean showDivider = this.showDivider;
        boolean highlighted = this.highlighted;
        int mode = this.mode;
        boolean isVisible = this.isVisible;
        kotlin.jvm.functions.Function1 clickCallback = this.onClickedQuestion;
        kotlin.jvm.functions.Function1 clickCallback2 = this.onClickedUserIcon;
        kotlin.jvm.functions.Function1 clickCallback3 = this.onClickedInFeedAd;
        kotlin.jvm.functions.Function1 clickCallback4 = this.onShownInFeedAd;
        kotlin.jvm.functions.Function3 function3 = this.onTrackSakuraFeed;
        // Setting bit 0 on the first flag word forces the replayed call to run. changedFlags2 is
        // converted inline in the call, without that bit.
        int finishRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VeltaZoComposeKt.VeltaZoItemContent(modifier, veltaZoItem, list, list2, index, veltaZoRemoteConfigState, showDivider, highlighted, mode, isVisible, clickCallback, clickCallback2, clickCallback3, clickCallback4, function3, (Composer) obj, finishRestartGroup, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2), this.flags);
        return kotlin.Unit.INSTANCE;
    }
}
