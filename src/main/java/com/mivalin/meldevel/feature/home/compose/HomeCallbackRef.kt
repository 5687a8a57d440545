/*
 * Lets one function object stand in for three bound calls. Kind 0 runs HomeStartupLoader for the
 * view model inside coroutineScope, on the caller's continuation. Kind 1 tracks p1 as an event.
 * Any other kind calls d on the receiver with p1 and true.
 */
package com.mivalin.meldevel.feature.home.compose

import com.mivalin.meldevel.feature.home.HomeStartupLoader
import com.mivalin.meldevel.feature.home.HomeViewModel
import com.mivalin.meldevel.util.AnalyticsTracker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Adapts three bound references behind one single-argument function, selected by [callbackKind].
 */
 class HomeCallbackRef(
    private val callbackKind: Int,
    private val receiver: Any?
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // receiver and p1 must have the types cast for the chosen callbackKind, or a
        // ClassCastException is thrown.
        return when (callbackKind) {
            0 -> {
                // p1 is the continuation of the caller of the adapted suspend reference
                val viewModel = receiver as HomeViewModel
                val result = (suspend { kotlinx.coroutines.coroutineScope(HomeStartupLoader(viewModel, null)) })
                    .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
                // A result that is ready at once is replaced by Unit, while COROUTINE_SUSPENDED is
                // passed back so the caller suspends until resumed.
                if (result !== COROUTINE_SUSPENDED) kotlin.Unit else result
            }
            // p1 must be a String and is tracked with an empty string as the second argument.
            1 -> {
                (receiver as AnalyticsTracker).track(p1 as String, "")
                kotlin.Unit
            }
            else -> (receiver as eo.d0_2).d(p1 as mn.s0_2, true)
        }
    }
}
