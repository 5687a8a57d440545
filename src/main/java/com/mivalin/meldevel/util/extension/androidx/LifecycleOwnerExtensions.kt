package com.mivalin.meldevel.util.extension.androidx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs block each time the owner reaches STARTED and cancels it when the owner stops; returns
 * once the owner is destroyed.
 */
suspend fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit) =
    repeatOnLifecycle(Lifecycle.State.STARTED, block)

/** Collects with block while the owner is started; the same rule as repeatOnStarted. */
suspend fun LifecycleOwner.collectWhenStarted(block: suspend CoroutineScope.() -> Unit) =
    repeatOnStarted(block)
