package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;

import answer.Answer;

/**
 * Holds every argument of QuestionShowAnswerContent so the call can be rerun with a new Composer.
 */
public final class QuestionLayoutComposable implements yl.n {
    public final boolean $enabled;
    public final Question $question;
    public final boolean $viewed;
    public final boolean $expanded;
    public final boolean $editable;
    public final int $$changed;
    public final int $$default;
    public final Object $body;
    public final Object $footer;
    public final Object $header;
    public final PaddingValues $of;
    public final yl.o $onCancel;
    public final yl.k_2 $onClick;
    public final yl.a_2 $onInvalidInput;
    public final yl.n $onSubmit;
    public final yl.k_2 $onSubmit$default;
    public final yl.k_2 $onSubmitOnly;
    public final Modifier $this_Spacer;
    public final Answer answer;
    /**
     * Despite its name, this field holds the coroutine scope, and it is passed in the scope
     * position.
     */
    public final kotlinx.coroutines.a0_2 question$delegate;
    /**
     * This field holds clickCallback2, and it is passed as the twelfth argument.
     */
    public final yl.k_2 this_DropdownMenuContent;

    public QuestionLayoutComposable(Modifier modifier, PaddingValues paddingValues, kotlinx.coroutines.a0_2 coroutineScope, Answer answer, Question question, boolean z, boolean z2, boolean z3, boolean z4, yl.a_2 function0, yl.k_2 clickCallback, yl.k_2 clickCallback2, yl.n function2, yl.n function22, yl.n function23, yl.k_2 clickCallback3, yl.k_2 clickCallback4, yl.n function24, yl.o function3, int i, int i2) {
        this.$this_Spacer = modifier;
        this.$of = paddingValues;
        this.question$delegate = coroutineScope;
        this.answer = answer;
        this.$question = question;
        this.$viewed = z;
        this.$enabled = z2;
        this.$expanded = z3;
        this.$editable = z4;
        this.$onInvalidInput = function0;
        this.$onClick = clickCallback;
        this.this_DropdownMenuContent = clickCallback2;
        this.$header = function2;
        this.$body = function22;
        this.$footer = function23;
        // clickCallback3 goes into $onSubmitOnly and clickCallback4 into $onSubmit$default. The
        // call passes them in that same order, so the callee receives them in the constructor's
        // order.
        this.$onSubmitOnly = clickCallback3;
        this.$onSubmit$default = clickCallback4;
        // $onSubmit holds a yl.n and $onCancel holds a yl.o. They are passed in that order as the
        // last two callbacks.
        this.$onSubmit = function24;
        this.$onCancel = function3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit forces recomposition of the restarted call. The default mask is passed
        // through as given.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        QuestionShowAnswerKt.QuestionShowAnswerContent(this.$this_Spacer, this.$of, this.question$delegate, this.answer, this.$question, this.$viewed, this.$enabled, this.$expanded, this.$editable, this.$onInvalidInput, this.$onClick, this.this_DropdownMenuContent, (yl.n) this.$header, (yl.n) this.$body, (yl.n) this.$footer, this.$onSubmitOnly, this.$onSubmit$default, this.$onSubmit, this.$onCancel, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return ll.g0_2.a;
    }
}
