package com.mivalin.meldevel.feature.question.show.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.mivalin.meldevel.domain.model.question.Question;
import com.mivalin.meldevel.domain.model.user.User;

/**
 * Holds every argument of showQuestion so the call can be rerun with a new Composer.
 */
public final class QuestionDetailComposable implements yl.n {
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;
    public final yl.o $content;
    public final yl.k_2 $onChange;
    public final yl.a_2 $onClose;
    public final yl.k_2 $onCreated;
    public final yl.a_2 $onDispose;
    public final yl.a_2 $onDrawerStateChange;
    public final yl.a_2 $onListPaging;
    public final yl.a_2 $onReload;
    public final yl.k_2 $onScroll;
    /**
     * This is stored as Object but always receives the yl.n function2, so the cast at the call
     * site holds.
     */
    public final Object $onSubmit;
    public final kotlinx.coroutines.a0_2 $scope;
    public final User $user;
    public final boolean $viewed;
    public final boolean $visible;
    public final Modifier $this_showQuestion;
    public final Question target;

    public QuestionDetailComposable(Modifier modifier, kotlinx.coroutines.a0_2 coroutineScope, Question question, User user, boolean z, boolean z2, boolean z3, yl.a_2 function0, yl.a_2 function02, yl.k_2 clickCallback, yl.n function2, yl.k_2 clickCallback2, yl.k_2 clickCallback3, yl.a_2 function03, yl.a_2 function04, yl.a_2 function05, yl.o function3, int i, int i2) {
        this.$this_showQuestion = modifier;
        this.$scope = coroutineScope;
        this.target = question;
        this.$user = user;
        this.$enabled = z;
        this.$viewed = z2;
        this.$visible = z3;
        this.$onDrawerStateChange = function0;
        this.$onClose = function02;
        this.$onChange = clickCallback;
        // function2 is the eleventh argument of showQuestion. Keep this position if the parameter
        // list changes.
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
        // The low bit forces recomposition. The default mask is passed through unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$default);
        // Several callbacks share types such as yl.a_2, so an argument swapped here would compile
        // but call the wrong one.
        QuestionShowKt.showQuestion(this.$this_showQuestion, this.$scope, this.target, this.$user, this.$enabled, this.$viewed, this.$visible, this.$onDrawerStateChange, this.$onClose, this.$onChange, (yl.n) this.$onSubmit, this.$onCreated, this.$onScroll, this.$onListPaging, this.$onReload, this.$onDispose, this.$content, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return ll.g0_2.a;
    }
}
