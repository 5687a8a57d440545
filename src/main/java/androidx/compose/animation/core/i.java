/*
 * Binds a SeekableTransitionState to a one-argument callback that takes a Long and forwards both
 * to one of two helpers chosen by kind.
 */
package androidx.compose.animation.core;

public final class i
        implements functions.ClickCallback {
    public final int kind;
    public final SeekableTransitionState state;

    public i(final SeekableTransitionState state, final int n) {
        this.kind = n;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        // The argument is unboxed before the switch, so a null or non-Long argument fails for
        // every kind.
        final long longValue = (Long) o;
        switch (kind) {
            default: {
                return SeekableTransitionState.a(state, longValue);
            }
            case 0: {
                return SeekableTransitionState.c(state, longValue);
            }
        }
    }
}
