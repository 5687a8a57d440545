/*
 * Replays a VeltaZoItemKt.DailyQuestion call with stored arguments: a modifier, two long color
 * values, the daily question, a seasonal event and a click callback.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.app.event.SeasonalEvent;

import app.content.DailyQuestion;

/**
 * Restart body for VeltaZoItemKt.DailyQuestion. The two colors travel as raw long values.
 */
public final class FeedTagLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ SeasonalEvent seasonalEvent;
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onClick;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ long backgroundColor;
    public final /* synthetic */ long contentColor;
    public final /* synthetic */ DailyQuestion dailyQuestion;

    /**
     * backgroundColor and contentColor are both long and sit side by side, so swapping them
     * compiles and only shows up as wrong colors.
     */
    public FeedTagLambda(Modifier modifier, long backgroundColor, long contentColor, DailyQuestion dailyQuestion, SeasonalEvent seasonalEvent, kotlin.jvm.functions.Function1 onClick, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.dailyQuestion = dailyQuestion;
        this.seasonalEvent = seasonalEvent;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * changedFlags gets bit 0 forced and passes through updateChangedFlags, while changedFlags2
     * goes to the callee raw as the last argument. obj is the Composer, and obj2 is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int finishRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VeltaZoItemKt.DailyQuestion(this.modifier, this.backgroundColor, this.contentColor, this.dailyQuestion, this.seasonalEvent, this.onClick, (Composer) obj, finishRestartGroup, this.changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
