// Kinds 0 to 2 of androidx.compose.foundation.lazy.staggeredgrid.d (the app's merged one-argument lambda): the
// lazy staggered grid's interval-content lookups and NavGraph's destination lookup, library internals under R8
// names. The libraries build their own; nothing in the app builds these kinds. Kept here as they were, run on the d
// (argument as before), out of the build.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.navigation.NavDestination
import androidx.navigation.internal.NavGraphImpl

internal fun d.invokeLibraryKinds(p1: Any?): Any? =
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

            else -> null
        }
