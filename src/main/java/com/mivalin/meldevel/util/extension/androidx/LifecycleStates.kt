package com.mivalin.meldevel.util.extension.androidx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Runs the block while the owner is at least created; it is cancelled when the owner is destroyed. */
suspend fun LifecycleOwner.withCreatedState(block: suspend CoroutineScope.() -> Unit) {
    repeatOnLifecycle(Lifecycle.State.CREATED, block)
}
