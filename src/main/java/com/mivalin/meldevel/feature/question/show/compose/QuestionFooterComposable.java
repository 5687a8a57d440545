/*
 * Replays a call to QuestionShowAnswerReply.QuestionShowAnswerOthersReplyFooter with the modifier,
 * question, answer, three flags and four callbacks captured at construction. It carries only a
 * changed-flags int and no default mask, so the target call receives a single flags argument after
 * the Composer and the holder returns kotlin.Unit.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;

import answer.Answer;

public final class QuestionFooterComposable implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function1 $body;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function1 $onSubmit;
    public final kotlin.jvm.functions.Function1 $onSubmit$default;
    public final kotlin.jvm.functions.Function2 $onSubmitOnly;
    public final int $$changed;
    public final Modifier $this_AnswerForm;
    public final boolean $viewed;
    public final boolean $visible;
    public final Question question;
    public final Answer target;

    public QuestionFooterComposable(Modifier modifier, Question question, Answer answer, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function1 clickCallback2, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 clickCallback3, int i) {
        this.$this_AnswerForm = modifier;
        this.question = question;
        this.target = answer;
        // Booleans map in order: z to enabled, z2 to visible, z3 to viewed.
        this.$enabled = z;
        this.$visible = z2;
        this.$viewed = z3;
        // $onSubmit and $onSubmit$default are both Function1, so swapping them here or in invoke
        // would compile without warning.
        this.$onSubmit = clickCallback;
        this.$onSubmit$default = clickCallback2;
        this.$onSubmitOnly = function2;
        this.$body = clickCallback3;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before adjustment, so stored flags of 2 become 3; this adjusted value is
        // the only flags argument passed on.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        QuestionShowAnswerReply.QuestionShowAnswerOthersReplyFooter(this.$this_AnswerForm, this.question, this.target, this.$enabled, this.$visible, this.$viewed, this.$onSubmit, this.$onSubmit$default, this.$onSubmitOnly, this.$body, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
