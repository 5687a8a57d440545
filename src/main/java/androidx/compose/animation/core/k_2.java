/*
 * Binds an AnimationState to a Function0 whose invoke calls one of two SuspendAnimationKt helpers
 * chosen by kind.
 */
package androidx.compose.animation.core;

public final class k_2
        implements functions.Function0 {
    public final int kind;
    public final AnimationState state;

    /**
     * Takes kind first, unlike the sibling wrappers here, which take it last.
     */
    public k_2(final int kind, final AnimationState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                return SuspendAnimationKt.i(state);
            }
            case 0: {
                return SuspendAnimationKt.d(state);
            }
        }
    }
}
