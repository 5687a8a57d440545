/*
 * Stores every argument of QuestionShowAnswerKt.QuestionShowAnswerFooter plus two flag ints, so
 * that invoking it with a Composer and an Integer calls that composable again with the same
 * question, answer, switches and callbacks. All fields are final and set once in the constructor,
 * so each invoke passes the same values apart from the Composer and the adjusted changed flags,
 * then returns kotlin.Unit.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;

import answer.Answer;

public final class QuestionContentComposable implements kotlin.jvm.functions.Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    /**
     * Changed-flag bits for the composable call; invoke sets bit 0 before passing them on.
     */
    public final int $$changed;
    /**
     * Default-argument mask, forwarded unchanged as the last argument.
     */
    public final int $$default;
    public final kotlin.jvm.functions.Function2 $content;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function1 $onDismiss;
    public final kotlin.jvm.functions.Function1 $onSelect;
    public final Question $question;
    public final boolean $showDivider;
    public final boolean $showFooter;
    public final boolean $showHeader;
    public final Answer target;

    public QuestionContentComposable(Modifier modifier, Question question, Answer answer, boolean z, boolean z2, boolean z3, boolean z4, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function1 clickCallback2, kotlin.jvm.functions.Function1 clickCallback3, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 clickCallback4, int i, int i2) {
        this.$modifier = modifier;
        this.$question = question;
        this.target = answer;
        this.$showHeader = z;
        this.$showFooter = z2;
        this.$showDivider = z3;
        this.$enabled = z4;
        this.$onClick = clickCallback;
        this.$onChange = clickCallback2;
        this.$onSelect = clickCallback3;
        this.$content = function2;
        this.$onDismiss = clickCallback4;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set before updateChangedFlags adjusts the bits; for example, stored flags of 6
        // become 7 first.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = this.$$default;
        // Arguments go in constructor order, and several Function1 callbacks share a type, so
        // reordering them would still compile but wire up the wrong handler.
        QuestionShowAnswerKt.QuestionShowAnswerFooter(this.$modifier, this.$question, this.target, this.$showHeader, this.$showFooter, this.$showDivider, this.$enabled, this.$onClick, this.$onChange, this.$onSelect, this.$content, this.$onDismiss, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
