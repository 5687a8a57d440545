package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Marks the content as reloading while the additional contents are loaded.
class LoadAdditionalContentsCoroutine(
    private val isReloading: MutableState<Boolean>,
    private val onLoadAdditionalContents: suspend () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Set before the suspending call so the reloading state shows while it waits. It is
        // cleared once the call ends, whether it returns, fails or is cancelled.
        isReloading.value = true
        try {
            onLoadAdditionalContents()
        } finally {
            isReloading.value = false
        }
    }
}
