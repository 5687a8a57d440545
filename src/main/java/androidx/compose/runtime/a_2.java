/*
 * Kind-coded no-argument function: kind 0 returns
 * ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a(), and any other kind returns
 * ComputedProvidableCompositionLocal.a().
 */
package androidx.compose.runtime;

/**
 * The interface must be named in full because this class is itself called a_2.
 */
public final class a_2 implements yl.a_2 {
    // Selects which lambda body invoke() dispatches to.
    public final int a;

    public a_2(int kind) {
        this.a = kind;
    }

    @Override
    public final Object invoke() {
        switch (a) {
            case 0:
                return ActualAndroid_androidKt__MonotonicFrameClock_androidKt.a() ;
            default:
                return ComputedProvidableCompositionLocal.a() ;
        }
    }
}
