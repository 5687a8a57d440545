package com.mivalin.meldevel.feature

/**
 * Progress of a one-shot load: not started, running, or finished with its result.
 */
sealed class LoadState<out T> {
    data object Idle : LoadState<Nothing>()

    data object Loading : LoadState<Nothing>()

    data class Done<out T>(val result: T) : LoadState<T>()
}
