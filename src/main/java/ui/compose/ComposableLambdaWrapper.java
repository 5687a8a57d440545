/*
 * Adapts three composable calls to n through a two-argument invoke: the kind field picks which
 * call runs, and the other fields become its arguments. The content object must match the chosen
 * kind, because it is cast to n for kinds 0 and 1 and to yl.a_2 otherwise, and a mismatch makes
 * the cast throw.
 */
package ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import app.designsystem.AppThemeKt;

import com.mivalin.meldevel.feature.deeplink.UnknownDeeplinkScreen;

import ll.f;
import ll.g0_2;

import yl.n;

public final class ComposableLambdaWrapper implements n {
    public final f content;
    public final int flags;
    // Selects which composable this wrapper invokes.
    public final int kind;
    public final boolean flag;
    public final int value;

    public ComposableLambdaWrapper(boolean flag, f content, int value, int flags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.content = content;
        this.value = value;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                n content = (n) this.content;
                Composer composer = (Composer) composerArg;
                // Only this branch forwards the caller's changed mask; the other branches ignore
                // changedArg.
                int changed = (Integer) changedArg;
                return NavComposeUtils_androidKt.a(this.flag, content, this.value, this.flags, composer, changed);
            }
            case 1: {
                n content = (n) this.content;
                Composer composer = (Composer) composerArg;
                // Sets the low bit of the stored value before updateChangedFlags, while flags goes
                // into the last argument slot.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                AppThemeKt.AppThemeForMode(this.flag, content, composer, updatedFlags, this.flags);
                return g0_2.a;
            }
            // Every kind other than 0 and 1 takes this branch.
            default: {
                yl.a_2 action = (yl.a_2) this.content;
                Composer composer = (Composer) composerArg;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                UnknownDeeplinkScreen.Content(this.flag, action, composer, updatedFlags, this.flags);
                return g0_2.a;
            }
        }
    }
}
