/*
 * Bundles four captured values into one Function1. Its invoke passes them, with the call's own
 * argument last, to one of two static helpers. The casts run only then, so a mismatched value
 * throws ClassCastException on invoke, not on construction.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.f0_2
import kotlin.jvm.internal.g0_2
import kotlinx.coroutines.a0_2

// Merged one-argument callbacks; [kind] selects which one runs.
class DelegatingAnimationCallback(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // Only 0 picks the Animatable helper; any other kind, even a negative one, goes to the
        // InfiniteTransition one.
        return when (kind) {
            0 -> `Animatable$runAnimation$2`.a(
                target as Animatable<Any, AnimationVector>,
                arg1 as AnimationState<Any, AnimationVector>,
                arg2 as Function1<Any?, Any?>?,
                arg3 as f0_2,
                arg as AnimationScope<Any, AnimationVector>
            )
            else -> `InfiniteTransition$run$1$1`.c(
                target as MutableState<Any>,
                arg1 as InfiniteTransition,
                arg2 as g0_2,
                arg3 as a0_2,
                arg as Long?
            )
        }
    }
}
