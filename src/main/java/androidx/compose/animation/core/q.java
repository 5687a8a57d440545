/*
 * Binds a Transition to a callback that receives a DisposableEffectScope and hands both to one of
 * two TransitionKt helpers: kind 0 uses h, and any other kind uses c.
 */
package androidx.compose.animation.core;

import androidx.compose.runtime.DisposableEffectScope;

public final class q
        implements functions.ClickCallback {
    public final int kind;
    public final Transition transition;

    public q(final Transition transition, final int n) {
        this.kind = n;
        this.transition = transition;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // The argument is cast before the switch, so an argument of another type fails whichever
        // kind is set.
        final DisposableEffectScope disposableEffectScope = (DisposableEffectScope) o;
        switch (kind) {
            default: {
                return TransitionKt.c(transition, disposableEffectScope);
            }
            case 0: {
                return TransitionKt.h(transition, disposableEffectScope);
            }
        }
    }
}
