package androidx.compose.foundation.lazy.staggeredgrid

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

import circle.compose.content.FunctionDispatcher

// Several lambda bodies share this class; [kind] selects the one that runs.
class d(
    val argument: Any,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kind 3 and any other kind above 2 expect a NavOptionsBuilder in p1. A p1 of the wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Kinds 0 to 2 (the staggered grid's interval-content lookups and NavGraph's destination lookup, library
            // internals R8 merged in) are the libraries' own: StaggeredGridDLibraryInlines.kt, out of
            // the build. Nothing in the app builds them.
            0, 1, 2 -> throw IllegalArgumentException("d kind $kind")

            else -> {
                val builder = p1 as NavOptionsBuilder
                val popUpToOptions = FunctionDispatcher(13)
                @Suppress("UNCHECKED_CAST")
                builder.popUpTo(argument, popUpToOptions as PopUpToBuilder.() -> Unit)
                // Returns Unit so this branch fits the shared (Any?) -> Any? shape.
                Unit
            }
        }
}
