/*
 * Captures the arguments of one QuestionShowAnswerReplyRemoved call and runs it again with them
 * when its recompose scope restarts. invoke() discards the composer's changed value and sets bit 0
 * of the stored flags to force the rerun. It passes the result through updateChangedFlags and
 * forwards everything with the given composer.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

// Restarts the removed-reply composable with the captured arguments.
public final class ShowContentLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final boolean isEnabled;
    public final boolean isSelected;
    public final boolean isExpanded;
    public final h2.a_2 state;
    public final int changedFlags;

    public ShowContentLambda(Modifier modifier, boolean isEnabled, boolean isSelected, boolean isExpanded, h2.a_2 state, int changedFlags) {
        this.modifier = modifier;
        this.isEnabled = isEnabled;
        this.isSelected = isSelected;
        this.isExpanded = isExpanded;
        this.state = state;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Modifier modifier = this.modifier;
        boolean isEnabled = this.isEnabled;
        boolean isSelected = this.isSelected;
        // The three booleans are adjacent and share a type, so their order must match the callee's
        // parameters. Otherwise the call would still compile but pass the wrong enabled, selected
        // or expanded value.
        QuestionShowAnswerReply.QuestionShowAnswerReplyRemoved(modifier, isEnabled, isSelected, this.isExpanded, this.state, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
