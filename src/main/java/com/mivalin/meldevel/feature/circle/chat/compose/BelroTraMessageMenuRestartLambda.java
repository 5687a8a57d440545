/*
 * Stores the arguments of one message-menu call so the same call can be made again later with a
 * fresh Composer. The kind set at construction fixes the target: 0 calls
 * BelroTraComposables2.ownMessageMenu and any other value calls othersMessageMenu. Both targets
 * take the same arguments in the same order. invoke takes its flags from the saved changed value,
 * not from its second argument.
 */
package com.mivalin.meldevel.feature.circle.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.circle.model.BelroTraReaction;

public final class BelroTraMessageMenuRestartLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final String text;
    public final BelroTraReaction reaction;
    /**
     * isOwn is passed unchanged to both targets, so the branch is decided by kind and never by
     * this flag.
     */
    public final boolean isOwn;
    public final Function0 onDismiss;
    public final Function1 onClick1;
    public final Function1 onClick2;
    public final int changed;

    /**
     * kind is the last parameter but is assigned first. Since changed and kind are both ints,
     * swapping them at a call site compiles and quietly selects the wrong branch.
     */
    public BelroTraMessageMenuRestartLambda(Modifier modifier, String text, BelroTraReaction reaction, boolean isOwn,
            Function0 onDismiss, Function1 onClick1, Function1 onClick2, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.reaction = reaction;
        this.isOwn = isOwn;
        this.onDismiss = onDismiss;
        this.onClick1 = onClick1;
        this.onClick2 = onClick2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                {
                    // The Composer comes from the first argument. The second must be a non-null
                    // Integer or the cast or getClass call throws, and its value is never used.
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Bit 0 is ORed into the saved flags before updateChangedFlags, so every
                    // re-run has it set whatever the first call passed. For example, changed 6
                    // becomes 7.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BelroTraComposables2.ownMessageMenu(modifier, this.text, reaction, isOwn, onDismiss, onClick1,
                            onClick2, composer, updateChangedFlags);
                    break;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    BelroTraComposables2.othersMessageMenu(modifier, this.text, reaction, isOwn, onDismiss,
                            onClick1, onClick2, composer, updateChangedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
