/*
 * Captures the arguments of QuestionShowAnswerKt.QuestionShowAnswer, including the answer,
 * question, user, padding, a kotlinx.coroutines.a0_2 value, two flags and the callback and slot
 * functions. Each time it is invoked with a Composer and an Integer, it calls QuestionShowAnswer
 * again with them and returns kotlin.Unit. Here $onCancel is the Function2 and $onSubmit the
 * Function3, and both are passed last in that order.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.user.User;

import answer.Answer;

public final class QuestionPageComposable implements kotlin.jvm.functions.Function2 {
    public final Question $question;
    public final User $user;
    public final boolean $viewed;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;
    /**
     * The constructor only accepts kotlin.jvm.functions.Function2 for header, body and footer, so the casts back to kotlin.jvm.functions.Function2 at
     * the call site cannot fail.
     */
    public final Object $body;
    public final Object $footer;
    public final Object $header;
    public final PaddingValues $of;
    public final kotlin.jvm.functions.Function2 $onCancel;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function0 $onInvalidInput;
    public final kotlin.jvm.functions.Function3 $onSubmit;
    public final kotlin.jvm.functions.Function1 $onSubmit$default;
    public final kotlin.jvm.functions.Function1 $onSubmitOnly;
    public final Modifier $this_SaveSticky;
    public final Answer target;
    public final kotlinx.coroutines.a0_2 scope;

    public QuestionPageComposable(Modifier modifier, PaddingValues paddingValues, kotlinx.coroutines.a0_2 coroutineScope, Answer answer, Question question, User user, boolean z, boolean z2, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function1 clickCallback2, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function1 clickCallback3, kotlin.jvm.functions.Function1 clickCallback4, kotlin.jvm.functions.Function2 function24, kotlin.jvm.functions.Function3 function3, int i, int i2) {
        this.$this_SaveSticky = modifier;
        this.$of = paddingValues;
        this.scope = coroutineScope;
        this.target = answer;
        this.$question = question;
        this.$user = user;
        // z maps to viewed and z2 to enabled, and invoke passes them in that order.
        this.$viewed = z;
        this.$enabled = z2;
        this.$onInvalidInput = function0;
        this.$onClick = clickCallback;
        this.$onChange = clickCallback2;
        this.$header = function2;
        this.$body = function22;
        this.$footer = function23;
        // clickCallback3 goes to $onSubmit$default and clickCallback4 to $onSubmitOnly; invoke
        // passes $onSubmit$default first, matching this order.
        this.$onSubmit$default = clickCallback3;
        this.$onSubmitOnly = clickCallback4;
        this.$onCancel = function24;
        this.$onSubmit = function3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before adjustment, so stored flags of 4 become 5; $$default is forwarded
        // unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = this.$$default;
        // Argument order follows the constructor, with the two Object-typed slot fields and
        // $footer cast back to Function2.
        QuestionShowAnswerKt.QuestionShowAnswer(this.$this_SaveSticky, this.$of, this.scope, this.target, this.$question, this.$user, this.$viewed, this.$enabled, this.$onInvalidInput, this.$onClick, this.$onChange, (kotlin.jvm.functions.Function2) this.$header, (kotlin.jvm.functions.Function2) this.$body, (kotlin.jvm.functions.Function2) this.$footer, this.$onSubmit$default, this.$onSubmitOnly, this.$onCancel, this.$onSubmit, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
