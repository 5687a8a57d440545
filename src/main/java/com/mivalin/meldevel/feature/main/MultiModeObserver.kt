/*
 * Implements one observer type with two modes fixed at construction. Tutorial mode is tied to
 * MainActivity and a coach mark screen. Buffer mode keeps a single Signal in a one-slot queue,
 * gated by an integer flag. Each callback branches on kind and casts target and state to what that
 * mode's constructor stored.
 */
package com.mivalin.meldevel.feature.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import io.reactivex.plugins.RxJavaPlugins as ListFactory
import io.reactivex.internal.util.NotificationLite as l_2
import kotlinx.coroutines.launch
import app.model3.CoachMarkScreen
import rx.BaseObserver
import signal.Signal
import java.io.Serializable
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.atomic.AtomicInteger

/**
 * Observer with two modes: [kind] 0 handles the tutorial events of [MainActivity],
 * [kind] 1 buffers the latest [Signal] in a single-slot queue.
 */
class MultiModeObserver private constructor(
    val kind: Int,
    val target: Any,
    val state: Serializable,
) : BaseObserver() {

    constructor(
        activity: MainActivity,
        screen: CoachMarkScreen,
    ) : this(
        0,
        activity,
        screen
    )

    constructor() : this(
        1,
        ArrayBlockingQueue<Any>(1),
        AtomicInteger()
    )

    private fun noOp() {}

    override fun onComplete() {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                // Only the Register screen chains into deferred deep-link handling, launched in
                // the activity's lifecycle scope. completeTutorial is set either way.
                if (state == CoachMarkScreen.Register) {
                    activity.lifecycleScope.launch {
                        deferredDeepLink(activity)
                    }
                }
                activity.completeTutorial = true
            }
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                // Errors with no message are dropped untracked.
                val message = e.message ?: return
                (target as MainActivity).tracker.trackError(message)
            }

            else -> {
                // Buffer-mode errors go to RxJava's global error handler.
                ListFactory.onError(e)
            }
        }
    }

    override fun onNext(t: Any) {
        when (kind) {
            0 -> {
                // Tutorial mode only casts each item to View, so a non-View item throws.
                t as View
            }

            else -> {
                var signal = t as Signal
                @Suppress("UNCHECKED_CAST")
                val queue = target as ArrayBlockingQueue<Any>
                // Values pass only while a reader waits; a queued terminal signal is kept over a new one.
                if ((state as AtomicInteger).getAndSet(0) != 1) {
                    // getAndSet clears the flag, so one waiting reader lets at most one ordinary
                    // value through. Otherwise only a null value or an l_2 instance continues.
                    val value = signal.value
                    if (value != null && value !is l_2) {
                        return
                    }
                }
                // When the slot is full, the old entry is polled out. An ordinary queued value is
                // discarded. A null or l_2 queued value instead takes the incoming signal's place
                // and is offered again.
                while (!queue.offer(signal)) {
                    val queued = queue.poll() as Signal?
                    if (queued != null) {
                        val value = queued.value
                        if (value != null && value !is l_2) {
                            continue
                        }
                        signal = queued
                    }
                }
            }
        }
    }
}
