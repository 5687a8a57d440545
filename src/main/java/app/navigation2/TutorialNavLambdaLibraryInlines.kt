// R8 merged this kind into app.navigation2.TutorialNavLambda: kind 0 forwards to compose ui-tooling's
// PreviewAnimationClock (the preview animation inspector), which the app's build does not carry and nothing in the
// app constructs that kind for. Kept here, out of the build, as it was.
// sources.txt leaves this file out of the build.
package app.navigation2

import androidx.compose.animation.core.Transition
import androidx.compose.ui.tooling.animation.PreviewAnimationClock

internal class TutorialNavLambdaLibraryInlines(private val self: Any?, private val callback: () -> Any?, private val t1: Any?, private val kind: Int): (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> PreviewAnimationClock.i(self as Transition<*>, callback, t1 as PreviewAnimationClock, p1)
        else -> Unit
    }
}
