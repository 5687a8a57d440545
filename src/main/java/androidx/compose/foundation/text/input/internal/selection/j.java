/*
 * Pairs an a0_2 value with a one-argument block, and the no-argument invoke() either hands both to
 * TextFieldSelectionState_androidKt.c or wraps the block in one of three refresh objects and
 * passes it to c0_2.z along with that a0_2.
 */
package androidx.compose.foundation.text.input.internal.selection;

import com.mivalin.meldevel.feature.circle.top.compose.RefreshInvoker;
import com.mivalin.meldevel.feature.question.feed.childcare.compose.ChildcareStageVeltaZoRefreshLambda;
import com.mivalin.meldevel.feature.question.feed.compose.RefreshSuspendLambda;

import kotlinx.coroutines.a0_2;
import kotlinx.coroutines.c0_2;

import ll.g0_2;

import yl.k_2;

public final class j implements yl.a_2 {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    public final a0_2 b;
    public final k_2 c;

    public j(a0_2 scope, k_2 block, int kind) {
        this.a = kind;
        this.b = scope;
        this.c = block;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return TextFieldSelectionState_androidKt.c(this.b, this.c) ;
            case 1:
                // Passes the a0_2, two nulls, the wrapped block and 3 to c0_2.z, ignores what
                // comes back and returns g0_2.a; kind 2 and the default case do the same with
                // other wrappers.
                c0_2.z(this.b, null, null, new RefreshInvoker(this.c, null), 3);
                return g0_2.a;
            case 2:
                c0_2.z(this.b, null, null, new ChildcareStageVeltaZoRefreshLambda(this.c, null), 3);
                return g0_2.a;
            default:
                c0_2.z(this.b, null, null, new RefreshSuspendLambda(this.c, null), 3);
                return g0_2.a;
        }
    }
}
