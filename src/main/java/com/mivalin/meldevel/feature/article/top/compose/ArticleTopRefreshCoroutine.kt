package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.runtime.MutableState

internal suspend fun ArticleTopRefreshCoroutine(
    isReloading: MutableState<Boolean>,
    onRefresh: suspend () -> Unit,
) {
    isReloading.value = true
    try {
        onRefresh.invoke()
    } finally {
        // Runs even if onRefresh throws or is cancelled, so isReloading does not stay true.
        isReloading.value = false
    }
}
