/*
 * Replays a VeltaZoItemKt.VeltaZoQuestion call with stored arguments: a modifier, a question, four
 * booleans, an int limit and two Function1 callbacks.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;

/**
 * Restart body for VeltaZoQuestion.
 */
public final class FeedQuestionItemLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    public final /* synthetic */ int limit;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onClick;
    public final /* synthetic */ kotlin.jvm.functions.Function1 onLongClick;
    public final /* synthetic */ boolean pinned;
    public final /* synthetic */ Question question;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ boolean bestAnswered;
    public final /* synthetic */ boolean answered;
    public final /* synthetic */ boolean closed;

    /**
     * The four booleans and two callbacks are positional. The order pinned, bestAnswered,
     * answered, closed, then onClick, onLongClick must match invoke and the callee, because a swap
     * still compiles.
     */
    public FeedQuestionItemLambda(Modifier modifier, Question question, boolean pinned, boolean bestAnswered, boolean answered, boolean closed, int limit, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function1 clickCallback2, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.question = question;
        this.pinned = pinned;
        this.bestAnswered = bestAnswered;
        this.answered = answered;
        this.closed = closed;
        this.limit = limit;
        this.onClick = clickCallback;
        this.onLongClick = clickCallback2;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * Only changedFlags gets bit 0 and passes through updateChangedFlags. changedFlags2 is handed
     * over raw as the last argument, and obj2 is not read.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int finishRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        VeltaZoItemKt.VeltaZoQuestion(this.modifier, this.question, this.pinned, this.bestAnswered, this.answered, this.closed, this.limit, this.onClick, this.onLongClick, (Composer) obj, finishRestartGroup, this.changedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
