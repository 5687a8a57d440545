/*
 * Captures a modifier, a question and three booleans so that a VeltaZoQuestionContent call can be
 * replayed with the same values.
 */
package com.mivalin.meldevel.feature.question.feed.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;

/**
 * Restart body for VeltaZoQuestionContent.
 */
public final class FeedQuestionCardLambda implements kotlin.jvm.functions.Function2 {
    public final /* synthetic */ int changedFlags;
    public final /* synthetic */ int changedFlags2;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ boolean highlighted;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ Question question;
    public final /* synthetic */ boolean selected;

    /**
     * The three booleans are positional and easy to swap. The order is selected, enabled,
     * highlighted, both here and in invoke.
     */
    public FeedQuestionCardLambda(Modifier modifier, Question question, boolean selected, boolean enabled, boolean highlighted, int changedFlags, int changedFlags2) {
        this.modifier = modifier;
        this.question = question;
        this.selected = selected;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    /**
     * changedFlags goes to the callee untouched, as an ordinary int argument ahead of the
     * Composer. changedFlags2 is the word that gets bit 0 forced and passes through
     * updateChangedFlags. obj2 is ignored.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int finishRestartGroup = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2 | 1);
        VeltaZoItemKt.VeltaZoQuestionContent(this.modifier, this.question, this.selected, this.enabled, this.highlighted, this.changedFlags, (Composer) obj, finishRestartGroup);
        return kotlin.Unit.INSTANCE;
    }
}
