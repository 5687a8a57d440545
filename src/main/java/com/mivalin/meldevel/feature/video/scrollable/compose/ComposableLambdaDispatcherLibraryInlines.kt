// Out of the build: ComposableLambdaDispatcher's kinds 21 and 22, moved unchanged (they only type-check a library's
// own R8-renamed argument class `q2.d`, which nothing in the app builds).
package com.mivalin.meldevel.feature.video.scrollable.compose

internal object ComposableLambdaDispatcherLibraryInlines {
    fun kinds21And22(p1: Any?, p2: Any?, p3: Any?) {
        // The arguments are unused; only their types are checked.
        p1 as q2.d
        // A null or mismatched argument throws a cast exception here, so 21 and 22 still
        // fail on bad input even though nothing is drawn.
        p2 as String
        p3 as Boolean
    }
}
