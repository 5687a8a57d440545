// R8 merged this lambda into androidx.navigation.compose.g_2 (the app's merged one-argument lambda): kind 0 of its
// invoke is NavHost's own transition lambda, a Navigation-Compose internal. The library builds its own and nothing in
// the app builds that kind. Kept here, out of the build, as it was; b to h and c_3 are g_2's captured values, a its
// kind.
// This file sits outside the folders that sources.txt lists, so it stays out of the build.
package androidx.navigation.compose

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

internal object NavigationComposeG2LibraryInlines {
    fun invoke(a: Int, b: Any?, c_3: Any?, d: Any?, e: Any?, f: Any?, g: Any?, h: Any?, p1: Any?): Any? {
        when (a) {
            // Only this branch returns a value from the call. Every other branch falls through to
            // the Unit return at the end.
            0 -> return androidx.navigation.compose.d(
                c_3 as MutableObjectFloatMap<*>,
                d as ComposeNavigator,
                b as Function1<*, *>,
                e as Function1<*, *>,
                f as Function1<*, *>,
                g as State<*>,
                h as MutableState<*>,
                p1 as AnimatedContentTransitionScope<*>,
            )
        }
        return Unit
    }
}
