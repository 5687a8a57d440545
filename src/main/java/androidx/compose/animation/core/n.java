/*
 * Binds a Transition to a Function0 whose invoke calls Transition.a for kind 0 and Transition.c
 * for every other kind.
 */
package androidx.compose.animation.core;

public final class n
        implements functions.Function0 {
    public final int kind;
    public final Transition transition;

    public n(final Transition transition, final int n) {
        this.kind = n;
        this.transition = transition;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                return Transition.c(transition);
            }
            case 0: {
                return Transition.a(transition);
            }
        }
    }
}
