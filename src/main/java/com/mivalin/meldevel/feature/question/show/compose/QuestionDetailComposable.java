/*
 * Captures the full argument list of QuestionShowKt.showQuestion, including the question, the
 * user, a kotlinx.coroutines.a0_2 value and its callbacks, and replays it when invoked with a
 * Composer and an Integer. The constructor fills every final field once; invoke reads them back in
 * constructor order, casts $onSubmit back from Object, adjusts the changed flags and returns
 * kotlin.Unit. Because the fields never change, repeated invokes make identical calls apart from
 * the Composer passed in.
 */
package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.user.User;

public final class QuestionDetailComposable implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    /**
     * $$changed gets bit 0 set in invoke before it is adjusted; $$default passes through untouched
     * as the final mask.
     */
    public final int $$changed;
    public final int $$default;
    public final kotlin.jvm.functions.Function3 $content;
    public final kotlin.jvm.functions.Function1 $onChange;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function1 $onCreated;
    public final kotlin.jvm.functions.Function0 $onDispose;
    public final kotlin.jvm.functions.Function0 $onDrawerStateChange;
    public final kotlin.jvm.functions.Function0 $onListPaging;
    public final kotlin.jvm.functions.Function0 $onReload;
    public final kotlin.jvm.functions.Function1 $onScroll;
    /**
     * This is stored as Object but always receives the kotlin.jvm.functions.Function2 function2, so the cast at the call
     * site holds.
     */
    public final Object $onSubmit;
    public final kotlinx.coroutines.a0_2 $scope;
    public final User $user;
    public final boolean $viewed;
    public final boolean $visible;
    public final Modifier $this_showQuestion;
    public final Question target;

    public QuestionDetailComposable(Modifier modifier, kotlinx.coroutines.a0_2 coroutineScope, Question question, User user, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function1 clickCallback, kotlin.jvm.functions.Function2 function2, kotlin.jvm.functions.Function1 clickCallback2, kotlin.jvm.functions.Function1 clickCallback3, kotlin.jvm.functions.Function0 function03, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function3 function3, int i, int i2) {
        // Field declaration order differs from parameter order. Each field is matched by name
        // here, and invoke reads them back in the constructor's parameter order.
        this.$this_showQuestion = modifier;
        this.$scope = coroutineScope;
        this.target = question;
        this.$user = user;
        // The three booleans map in order: z to enabled, z2 to viewed, z3 to visible, which is
        // also the order showQuestion receives them.
        this.$enabled = z;
        this.$viewed = z2;
        this.$visible = z3;
        this.$onDrawerStateChange = function0;
        this.$onClose = function02;
        this.$onChange = clickCallback;
        this.$onSubmit = function2;
        this.$onCreated = clickCallback2;
        this.$onScroll = clickCallback3;
        this.$onListPaging = function03;
        this.$onReload = function04;
        this.$onDispose = function05;
        this.$content = function3;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is ORed in before adjustment, so stored flags of 0 become 1.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = this.$$default;
        // Several callbacks share types such as kotlin.jvm.functions.Function0, so an argument swapped here would compile
        // but call the wrong one.
        QuestionShowKt.showQuestion(this.$this_showQuestion, this.$scope, this.target, this.$user, this.$enabled, this.$viewed, this.$visible, this.$onDrawerStateChange, this.$onClose, this.$onChange, (kotlin.jvm.functions.Function2) this.$onSubmit, this.$onCreated, this.$onScroll, this.$onListPaging, this.$onReload, this.$onDispose, this.$content, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return kotlin.Unit.INSTANCE;
    }
}
