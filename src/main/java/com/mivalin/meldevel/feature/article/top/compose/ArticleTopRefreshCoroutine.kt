package com.mivalin.meldevel.feature.article.top.compose

import androidx.compose.runtime.MutableState

internal suspend fun ArticleTopRefreshCoroutine(
    isReloading: MutableState<Boolean>,
    onRefresh: suspend () -> Unit,
) {
    isReloading.value = true
    onRefresh.invoke()
    // If onRefresh throws or is cancelled, this line is skipped and isReloading stays true.
    isReloading.value = false
}
