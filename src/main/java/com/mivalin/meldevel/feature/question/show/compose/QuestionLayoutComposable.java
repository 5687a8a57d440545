/*
 * Holds every argument of QuestionShowAnswerKt.QuestionShowAnswerContent and calls it again when
 * invoked with a Composer and an Integer, returning kotlin.Unit. Header, body and footer slots are
 * stored as Object and cast back to Function2 in invoke; the constructor only receives Function2
 * values for them, so those casts hold. Some field names do not match what they hold:
 * question$delegate holds the kotlinx.coroutines.a0_2 value and this_DropdownMenuContent holds the
 * second Function1 callback, so follow positions rather than names when editing.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;

import answer.Answer;

public final class QuestionLayoutComposable implements kotlin.jvm.functions.Function2 {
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
    public final kotlin.jvm.functions.Function3 $onCancel;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function0 $onInvalidInput;
    public final kotlin.jvm.functions.Function2 $onSubmit;
    public final kotlin.jvm.functions.Function1 $onSubmit$default;
    public final kotlin.jvm.functions.Function1 $onSubmitOnly;
    public final Modifier $this_Spacer;
    public final Answer answer;
    public final kotlinx.coroutines.a0_2 question$delegate;
    public final kotlin.jvm.functions.Function1 this_DropdownMenuContent;

    public QuestionLayoutComposable(Modifier modifier, PaddingValues paddingValues, kotlinx.coroutines.a0_2 coroutineScope, Answer answer, Question question, boolean z, boolean z2, boolean z3, boolean z4, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function1 clickCallback2, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function2 function22, kotlin.jvm.functions.Function2 function23, kotlin.jvm.functions.Function1 clickCallback3, kotlin.jvm.functions.Function1 clickCallback4, kotlin.jvm.functions.Function2 function24, kotlin.jvm.functions.Function3 function3, int i, int i2) {
        this.$this_Spacer = modifier;
        this.$of = paddingValues;
        this.question$delegate = coroutineScope;
        this.answer = answer;
        this.$question = question;
        // z to z4 map to viewed, enabled, expanded and editable in that order, which is also the
        // order invoke passes them.
        this.$viewed = z;
        this.$enabled = z2;
        this.$expanded = z3;
        this.$editable = z4;
        this.$onInvalidInput = function0;
        this.$onClick = clickCallback;
        // Receives the second Function1, and invoke passes it right after $onClick.
        this.this_DropdownMenuContent = clickCallback2;
        this.$header = function2;
        this.$body = function22;
        this.$footer = function23;
        // $onSubmitOnly takes the third Function1 and $onSubmit$default the fourth; invoke passes
        // them in that same order.
        this.$onSubmitOnly = clickCallback3;
        this.$onSubmit$default = clickCallback4;
        // $onSubmit holds a kotlin.jvm.functions.Function2 and $onCancel holds a kotlin.jvm.functions.Function3. They are passed in that order as the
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
        // Bit 0 is ORed in before adjustment, so stored flags of 8 become 9; $$default passes
        // through unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = this.$$default;
        // The call mirrors the constructor's parameter order, and the three Object slots are cast
        // back to Function2 just before use.
        QuestionShowAnswerKt.QuestionShowAnswerContent(this.$this_Spacer, this.$of, this.question$delegate, this.answer, this.$question, this.$viewed, this.$enabled, this.$expanded, this.$editable, this.$onInvalidInput, this.$onClick, this.this_DropdownMenuContent, (kotlin.jvm.functions.Function2) this.$header, (kotlin.jvm.functions.Function2) this.$body, (kotlin.jvm.functions.Function2) this.$footer, this.$onSubmitOnly, this.$onSubmit$default, this.$onSubmit, this.$onCancel, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
