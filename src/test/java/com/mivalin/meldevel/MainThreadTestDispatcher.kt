// TestDispatcher's constructor is internal to kotlinx-coroutines-test; the compose test rule takes only a TestDispatcher.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.mivalin.meldevel

import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.test.TestCoroutineScheduler
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher

/**
 * The effect dispatcher that the job tests give the compose test rule (RunApp.composeRule()). The rule's own one is
 * unconfined: a screen's effect coroutine (rememberCoroutineScope, LaunchedEffect) that a server answer resumes then
 * goes on on the answer's thread, and measures or changes the screen there while the main thread does too. On a device
 * such a coroutine goes on on the main thread (AndroidUiDispatcher); so does it here. On the main thread it runs at once, as
 * with the rule's own, but for Compose's work (a context with a frame clock) while a window lays out: on a device
 * AndroidUiDispatcher posts it, and an effect that a screen's first composition (made as its window is attached, in
 * the first layout) starts goes on after that layout, when a NavHost in a Scaffold's content has its graph. So it
 * does here.
 */
class MainThreadTestDispatcher : TestDispatcher() {
    override val scheduler = TestCoroutineScheduler()

    override fun isDispatchNeeded(context: CoroutineContext) = Looper.myLooper() != Looper.getMainLooper() || laysOut(context)

    /** Only a yield dispatches on the main thread: it goes on at once, as the rule's own (unconfined) dispatcher has it. */
    private val unconfined = UnconfinedTestDispatcher(scheduler)

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper() && !laysOut(context)) unconfined.dispatch(context, block)
        else Handler(Looper.getMainLooper()).post(block)
    }

    /** Compose's work while a window of the app lays out (ViewRootImpl.performTraversals; its flag is hidden). */
    private fun laysOut(context: CoroutineContext) = context[MonotonicFrameClock] != null &&
        (roots.get(windows.getMethod("getInstance").invoke(null)) as List<*>).any { inTraversal.getBoolean(it) }

    private val windows = Class.forName("android.view.WindowManagerGlobal")
    private val roots = windows.getDeclaredField("mRoots").apply { isAccessible = true }
    private val inTraversal = Class.forName("android.view.ViewRootImpl").getDeclaredField("mIsInTraversal").apply { isAccessible = true }
}
