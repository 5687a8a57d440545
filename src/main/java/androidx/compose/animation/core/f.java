/*
 * Wraps a stored argument and a kind as a Function0, and invoke passes the argument to the helper
 * the kind selects.
 */
package androidx.compose.animation.core;

import kotlinx.coroutines.a0_2;

public final class f
        implements functions.Function0 {
    public final int kind;
    public final Object arg;

    public f(final Object configKey, final int n) {
        this.kind = n;
        this.arg = configKey;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object arg = this.arg;
        // Kind 0 casts arg to a0_2, and any other kind casts it to SeekableTransitionState.
        switch (kind) {
            default: {
                return SeekableTransitionState.b((SeekableTransitionState) arg);
            }
            case 0: {
                return InfiniteTransition$run$1$1.a((a0_2) arg);
            }
        }
    }
}
