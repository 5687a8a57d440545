/*
 * Merges an array of states into one i value. For result i.a, it finds a ConnectivityOnLifecycle
 * entry in windows through reflection and calls its unregisterReceiver method. On touch-down it
 * inspects windows, and the same list serves as the reflection search space.
 */
package app.scarlet.internal

import app.meldevel.h_2
import app.meldevel.i
import app.meldevel.j
import al.n
import android.view.MotionEvent
import app.lifecycle.ParentLifecycle

class LifecycleStateHandler(
    @JvmField val windows: ArrayList<h_2>
) : n<Array<Any?>, i> {

    constructor(parent: ParentLifecycle, windows: ArrayList<h_2>) : this(windows)

    constructor() : this(ArrayList())

    fun dispatchTouch(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val iterator = windows.iterator()
            if (iterator.hasNext()) {
                iterator.next()
                // The stored element cannot be cast to the touch target type.
                throw ClassCastException()
            }
        }
    }

    /**
     * Precedence is i.c, then i.a, then i.b. For example, [i.a, i.b] gives i.a, and [i.b] or an
     * empty array gives i.b.
     */
    override fun apply(lifecycle: Array<Any?>): i {
        // An element that is not a j throws ClassCastException here, outside the try, so it
        // reaches the caller.
        val states = lifecycle.map { it as j }
        var result: i = i.c
        val hasC = states.any { it == i.c }
        val hasA = states.any { it == i.a }
        if (!hasC) {
            result = if (hasA) i.a else i.b
        }
        // The try covers only the reflective lookup and call, so the combined state is decided
        // before any failure can happen.
        try {
            // For state i.a, unregister the connectivity lifecycle's receiver via reflection.
            if (result == i.a) {
                val connectivityClass = Class.forName("com.tinder.scarlet.lifecycle.android.ConnectivityOnLifecycle")
                // Only the first matching entry in windows is unregistered.
                val connectivity = windows.firstOrNull { connectivityClass.isInstance(it) }
                if (connectivity != null) {
                    val receiver = connectivityClass.cast(connectivity)
                    val method = connectivityClass.getMethod("unregisterReceiver")
                    if (receiver != null && method != null) {
                        method.invoke(receiver)
                        return result
                    }
                }
                return result
            }
        } catch (e: Exception) {
            // Reflection failures are ignored; the combined state is still returned.
        }
        return result
    }
}
