package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.user.User;

import answer.Answer;

/**
 * Holds every argument of QuestionShowAnswer so the call can be rerun with a new Composer.
 */
public final class QuestionPageComposable implements yl.n {
    public final Question $question;
    public final User $user;
    public final boolean $viewed;
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;
    /**
     * The constructor only accepts yl.n for header, body and footer, so the casts back to yl.n at
     * the call site cannot fail.
     */
    public final Object $body;
    public final Object $footer;
    public final Object $header;
    public final PaddingValues $of;
    public final yl.n $onCancel;
    public final yl.k_2 $onChange;
    public final yl.k_2 $onClick;
    public final yl.a_2 $onInvalidInput;
    public final yl.o $onSubmit;
    /**
     * This field holds clickCallback3 and is passed as the fifteenth argument. Keep its
     * constructor position and call position aligned.
     */
    public final yl.k_2 $onSubmit$default;
    public final yl.k_2 $onSubmitOnly;
    public final Modifier $this_SaveSticky;
    public final Answer target;
    public final kotlinx.coroutines.a0_2 scope;

    public QuestionPageComposable(Modifier modifier, PaddingValues paddingValues, kotlinx.coroutines.a0_2 coroutineScope, Answer answer, Question question, User user, boolean z, boolean z2, yl.a_2 function0, yl.k_2 clickCallback, yl.k_2 clickCallback2, yl.n function2, yl.n function22, yl.n function23, yl.k_2 clickCallback3, yl.k_2 clickCallback4, yl.n function24, yl.o function3, int i, int i2) {
        this.$this_SaveSticky = modifier;
        this.$of = paddingValues;
        this.scope = coroutineScope;
        this.target = answer;
        this.$question = question;
        this.$user = user;
        this.$viewed = z;
        this.$enabled = z2;
        this.$onInvalidInput = function0;
        this.$onClick = clickCallback;
        this.$onChange = clickCallback2;
        this.$header = function2;
        this.$body = function22;
        this.$footer = function23;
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
        // The low bit forces the restarted call to recompose. The default mask is passed through
        // unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // The argument order must mirror the constructor. Many parameters share a type, so a
        // misordering would still compile.
        QuestionShowAnswerKt.QuestionShowAnswer(this.$this_SaveSticky, this.$of, this.scope, this.target, this.$question, this.$user, this.$viewed, this.$enabled, this.$onInvalidInput, this.$onClick, this.$onChange, (yl.n) this.$header, (yl.n) this.$body, (yl.n) this.$footer, this.$onSubmit$default, this.$onSubmitOnly, this.$onCancel, this.$onSubmit, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return ll.g0_2.a;
    }
}
