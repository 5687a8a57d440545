package androidx.compose.foundation.lazy.staggeredgrid

import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.internal.NavGraphImpl

import circle.compose.content.FunctionDispatcher

// Several lambda bodies share this class; [kind] selects the one that runs.
class d(
    val argument: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 0 and 1 expect an Int in p1, kind 2 a NavDestination, and any other kind a
     * NavOptionsBuilder. A p1 of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                LazyStaggeredGridIntervalContent.b(p1 as Int, argument)
            }

            1 -> {
                LazyStaggeredGridIntervalContent.d(p1 as Int, argument)
            }

            2 -> {
                NavGraphImpl.b(argument, p1 as NavDestination)
            }

            else -> {
                val builder = p1 as NavOptionsBuilder
                val popUpToOptions = FunctionDispatcher(13)
                builder.popUpTo(argument, popUpToOptions)
                // Returns Unit so this branch fits the shared (Any?) -> Any? shape.
                Unit
            }
        }
}
