/*
 * Replays a composable call from a captured Modifier, two Function0 callbacks and an int of
 * changed flags, so the Compose runtime can call it again when the scope must recompose. The
 * constructor stores these values, and invoke(composer, Int) uses classId to choose the target.
 * Values 0 to 4 select five fixed confirm dialogs or buttons, and any other value falls to
 * CircleWithdrawConfirmDialog. Every branch sets bit 1 of the stored flags and passes them through
 * updateChangedFlags before making the call.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.circle.compose.CircleContentKt;
import circle.compose.content.BelroTraMessageBodyKt;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowAnswerKt;
import com.mivalin.meldevel.feature.question.show.compose.QuestionShowCommonKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Modifier と 2 つのコールバックを受け取る Composable を再呼び出しする recompose 用ラムダ。
 */
public final class AccountAdapter implements Function2 {
    /**
     * Chooses the called composable in invoke. Only 0 to 4 have their own case, so any other
     * number, negative ones included, reaches the default withdraw dialog.
     */
    public final int classId;
    public final Modifier modifier;
    public final Function0 first;
    public final Function0 second;
    /**
     * Flags recorded at the first call. Each replay ORs in bit 1 before updateChangedFlags, so a
     * stored 6 becomes 7 and a stored 7 stays 7.
     */
    public final int changed;

    public AccountAdapter(Modifier modifier, Function0 function0, Function0 function02, int i, int i2) {
        this.classId = i2;
        this.modifier = modifier;
        this.first = function0;
        this.second = function02;
        this.changed = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The cases differ only in the function they call. Each one passes modifier, first and
        // second in the same order, so a new case must keep that argument order.
        switch (i) {
            case 0:
                int i2 = changed | 1;
                BelroTraComposables2.existNewArrivalButton(this.modifier, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(i2));
                break;
            case 1:
                int i3 = changed | 1;
                QuestionShowAnswerKt.QuestionShowAnswerBestAnswerConfirmDialog(this.modifier, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(i3));
                break;
            case 2:
                int i4 = changed | 1;
                QuestionShowCommonKt.OpenLinkConfirmDialog(this.modifier, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(i4));
                break;
            case 3:
                int i5 = changed | 1;
                QuestionShowCommonKt.AnswerDeleteConfirmDialog(this.modifier, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(i5));
                break;
            case 4:
                int i6 = changed | 1;
                BelroTraMessageBodyKt.belroTraOpenLinkConfirmDialog(this.modifier, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(i6));
                break;
            default:
                int i7 = changed | 1;
                CircleContentKt.CircleWithdrawConfirmDialog(this.modifier, this.first, this.second, composer, RecomposeScopeImplKt.updateChangedFlags(i7));
                break;
        }
        return Unit.INSTANCE;
    }
}
