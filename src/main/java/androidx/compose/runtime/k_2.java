/*
 * Two-argument adapter that holds a one-argument block and a kind code; it casts the second
 * argument to g0_2 before branching, so a wrong type fails for every kind, then passes block,
 * first argument and that value to Updater.a for kind 0 or Updater.b otherwise.
 */
package androidx.compose.runtime;

import ll.g0_2;

import yl.n;

/**
 * yl.k_2 is qualified because this class's own name is k_2.
 */
public final class k_2 implements n {
    // Selects which lambda body invoke() dispatches to.
    public final int a;
    public final yl.k_2 b;

    public k_2(yl.k_2 block, int kind) {
        this.a = kind;
        this.b = block;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Object result;
        int kind = this.a;
        yl.k_2 block = this.b;
        g0_2 unit = (g0_2) arg2;
        switch (kind) {
            case 0:
                result = Updater.a(block, arg1, unit) ;
                break;
            default:
                result = Updater.b(block, arg1, unit) ;
                break;
        }
        return result;
    }
}
