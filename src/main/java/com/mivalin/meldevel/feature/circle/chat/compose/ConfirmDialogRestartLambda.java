/*
 * Saves a modifier, three no-argument actions and the flags of one dialog call so the call can be
 * repeated with a new Composer. kind 0 re-runs BelroTraComposables2.sendImageConfirmDialog, and
 * any other value re-runs ConfirmContraceptionVisibleDialog. Both take the same arguments in the
 * same order.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import dialog.ConfirmContraceptionVisibleDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogRestartLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    /**
     * action1 to action3 are passed by position to either dialog. They share one type, so swapping
     * two at construction compiles but attaches each action to another slot.
     */
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final int changed;

    /**
     * kind is the last parameter and changed the one before it. Both are ints, so a swapped call
     * site still compiles.
     */
    public ConfirmDialogRestartLambda(Modifier modifier, Function0 action1, Function0 action2,
            Function0 action3, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is ORed in before the flags go to updateChangedFlags, so a saved
                    // changed of 4 becomes 5. The second argument above is only checked to be a
                    // non-null Integer.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BelroTraComposables2.sendImageConfirmDialog(modifier, this.action1, action2, action3, composer,
                            updateChangedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ConfirmContraceptionVisibleDialogKt.ConfirmContraceptionVisibleDialog(modifier, this.action1,
                            action2, action3, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
