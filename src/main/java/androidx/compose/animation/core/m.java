/*
 * Holds a function object and a kind, and invoke passes the function and its cast argument to one
 * of two SuspendAnimationKt helpers.
 */
package androidx.compose.animation.core;

public final class m
        implements functions.ClickCallback {
    public final int kind;
    public final base.ChatFlag function;

    public m(final base.ChatFlag function, final int n) {
        this.kind = n;
        this.function = function;
    }

    @Override
    public final Object invoke(final Object o) {
        // Kind 0 needs a Function2 and an AnimationScope argument, while any other kind needs a
        // ClickCallback and a Long; both casts happen only when invoke runs.
        switch (kind) {
            default: {
                return SuspendAnimationKt.g((functions.ClickCallback) function, (Long) o);
            }
            case 0: {
                return SuspendAnimationKt.j((functions.Function2) function, (AnimationScope) o);
            }
        }
    }
}
